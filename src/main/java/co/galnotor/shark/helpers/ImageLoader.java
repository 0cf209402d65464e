/*
 * Builds Fresco image requests, view hierarchies and controllers for showing images, and checks
 * whether an image is already in Fresco's disk caches. The pieces fit together this way: an
 * ImageRequest, such as one from buildFileRequest, goes into a load method, which returns a
 * controller meant for the same view it read its old controller from, while the hierarchy builders
 * set how a view scales the image and shows progress. The cache lookups use the global
 * ImagePipelineFactory, so Fresco must be initialised before they are called.
 */
package co.galnotor.shark.helpers;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import co.galnotor.shark.ui.views.CircularProgressDrawable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImageLoader {
    /**
     * Load a photo and apply its aspect ratio to the view
     *
     * @param photoDraweeView view
     * @param request         load request
     * @return controller
     */
    public static DraweeController loadPhotoWithAspectRatio(final PhotoDraweeView photoDraweeView, ImageRequest request) {
        // setOldController hands Fresco the view's current controller so it can be reused instead
        // of allocated again; the controller returned here still has to be set on this same view.
        final PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(photoDraweeView.getController());
        return controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // onFinalImageSet runs once the final image is decoded and set; its width and
                // height are passed to the zoomable view so it knows the real image size.
                if (imageInfo != null && photoDraweeView != null) {
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    // Float division keeps the fraction: 4000 over 3000 gives about 1.333 rather
                    // than 1. A zero height yields Infinity or NaN instead of throwing.
                    photoDraweeView.setAspectRatio(((float) imageInfo.getWidth()) / imageInfo.getHeight());
                }
            }
        })
            .build();
    }


    /**
     * Same as the photo loaders but with no listener, so no size or aspect ratio is pushed back to
     * the view.
     */
    public static DraweeController loadImage(final SimpleDraweeView photoDraweeView, ImageRequest request) {
        return Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(photoDraweeView.getController())
            .build();
    }


    /**
     * Load a photo
     *
     * @param photoDraweeView view
     * @param request         load request
     * @return controller
     */
    public static DraweeController loadPhoto(final PhotoDraweeView photoDraweeView, ImageRequest request) {
        final PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(photoDraweeView.getController());
        // Unlike loadPhotoWithAspectRatio, only the image size is passed to the view and its
        // aspect ratio is left as it was.
        return controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo != null && photoDraweeView != null) {
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        })
            .build();
    }

    public static GenericDraweeHierarchy buildHierarchy(Context context) {
        // CENTER_INSIDE fits the whole image inside the view, keeping its proportions and never
        // enlarging it past its own size.
        return new GenericDraweeHierarchyBuilder(context.getResources())
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE).build();
    }

    public static GenericDraweeHierarchy buildHierarchyWithOverlay(Context context) {
        // A fresh CircularProgressDrawable is built on every call and shown by Fresco as the
        // progress image while the image loads.
        final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        return new GenericDraweeHierarchyBuilder(context.getResources())
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
            .setProgressBarImage(circularProgressDrawable).build();
    }


    public static ImageRequest buildFileRequest(String imageUri) {
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + imageUri))
            .setRotationOptions(RotationOptions.autoRotate())
            .build();
    }

    /**
     * Returns null for a null URI or when the key is in neither cache; the main file cache is checked before the small image one.
     */
    public static File getCachedFile(Uri uri, Context context) {
        if (uri != null) {
            // The encoded cache key is derived from a request built from the URI alone, so it
            // matches entries whose load used the same URI.
            final CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), context);
            if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                // The cast to FileBinaryResource assumes the disk cache returns a file-backed
                // resource, whose File is then returned.
                return ((FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey)).getFile();
            } else if (ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                return ((FileBinaryResource) ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey)).getFile();
            }
        }
        return null;
    }

    public static boolean isCached(Uri uri, Context context) {
        if (uri != null) {
            final CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), context);
            // Same key and cache order as getCachedFile, but it only answers yes or no; true means
            // either the main or the small image file cache holds the key.
            if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey) || ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                return true;
            }
        }
        return false;
    }
}
