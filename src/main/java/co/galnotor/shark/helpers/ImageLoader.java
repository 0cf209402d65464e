package co.galnotor.shark.helpers;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import co.galnotor.shark.ui.views.CircularProgressDrawable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.f_2;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import d.c.b.a.d_2;
import d.c.g.b.a.e_2;
import d.c.g.d.c_2;
import d.c.g.f.r;
import d.c.g.g.b_2;
import d.c.g.i.a;
import d.c.j.d.k;
import d.c.j.e.l;
import d.c.j.i.h_2;

import java.io.File;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Builds image requests, hierarchies and controllers, and checks the two caches for a URI.
 */
public class ImageLoader {
    /**
     * Load a photo and apply its aspect ratio to the view
     *
     * @param photoDraweeView view
     * @param request         load request
     * @return controller
     */
    public static a loadPhotoWithAspectRatio(final PhotoDraweeView photoDraweeView, ImageRequest request) {
        final e_2 controller = (e_2) d.c.g.b.a.c_2.g()
            .C(request)
            .c(photoDraweeView.getController());
        return controller.B(new c_2<h_2>() {
            @Override
            public void b(String id, h_2 imageInfo, Animatable animatable) {
                super.b(id, imageInfo, animatable);
                // imageInfo can be null, so the view is left unchanged then.
                if (imageInfo != null && photoDraweeView != null) {
                    photoDraweeView.r(imageInfo.e(), imageInfo.b());
                    // Float division keeps the fraction: 4000 over 3000 gives about 1.333 rather
                    // than 1. A zero b() yields Infinity or NaN instead of throwing.
                    photoDraweeView.setAspectRatio(((float) imageInfo.e()) / imageInfo.b());
                }
            }
        })
            .a();
    }


    public static a loadImage(final SimpleDraweeView photoDraweeView, ImageRequest request) {
        return d.c.g.b.a.c_2.g()
            .C(request)
            .c(photoDraweeView.getController())
            .a();
    }


    /**
     * Load a photo
     *
     * @param photoDraweeView view
     * @param request         load request
     * @return controller
     */
    public static a loadPhoto(final PhotoDraweeView photoDraweeView, ImageRequest request) {
        final e_2 controller = (e_2) d.c.g.b.a.c_2.g()
            .C(request)
            .c(photoDraweeView.getController());
        return controller.B(new c_2<h_2>() {
            @Override
            public void b(String id, h_2 imageInfo, Animatable animatable) {
                super.b(id, imageInfo, animatable);
                if (imageInfo != null && photoDraweeView != null) {
                    photoDraweeView.r(imageInfo.e(), imageInfo.b());
                }
            }
        })
            .a();
    }

    public static d.c.g.g.a buildHierarchy(Context context) {
        return new b_2(context.getResources())
            .w(r.b_2.h).a();
    }

    public static d.c.g.g.a buildHierarchyWithOverlay(Context context) {
        final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        return new b_2(context.getResources())
            .w(r.b_2.h)
            .G(circularProgressDrawable).a();
    }


    public static ImageRequest buildFileRequest(String imageUri) {
        return ImageRequestBuilder.v(Uri.parse("file://" + imageUri))
            .J(f_2.a())
            .a();
    }

    /**
     * Returns null for a null URI or when the key is in neither cache; n() is checked before t().
     */
    public static File getCachedFile(Uri uri, Context context) {
        if (uri != null) {
            final d_2 cacheKey = k.f().d(ImageRequest.fromUri(uri), context);
            if (l.l().n().d(cacheKey)) {
                return ((d.c.a.b_2) l.l().n().b(cacheKey)).d();
            } else if (l.l().t().d(cacheKey)) {
                return ((d.c.a.b_2) l.l().t().b(cacheKey)).d();
            }
        }
        return null;
    }

    /**
     * Uses the same key and both caches as getCachedFile, so the two agree on a given URI.
     */
    public static boolean isCached(Uri uri, Context context) {
        if (uri != null) {
            final d_2 cacheKey = k.f().d(ImageRequest.fromUri(uri), context);
            if (l.l().n().d(cacheKey) || l.l().t().d(cacheKey)) {
                return true;
            }
        }
        return false;
    }
}
