/*
 * A frame layout that, once inflated, loads imageUri into its drawee view with animated images set
 * to autoplay, using a hierarchy from ImageLoader. The drawee's layout params size the decode, and
 * the load is skipped entirely while imageUri is null.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.ImageLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;


public class GifDisplayView extends FrameLayout {

    @BindView(R.id.drawee_help)
    protected SimpleDraweeView draweeView;

    private String imageUri;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing is requested while imageUri is unset, since Uri.parse throws on
        // null.
        if (imageUri == null) {
            return;
        }
        // The decode is resized to the drawee's layout width and height, so the bitmap matches the
        // size set in the layout.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUri))
                .setResizeOptions(new ResizeOptions(draweeView.getLayoutParams().width,
                        draweeView.getLayoutParams().height)).build();
        // Autoplay starts an animated image, such as a GIF, as soon as it loads; the old
        // controller is handed over for reuse.
        AbstractDraweeController ctrl = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setAutoPlayAnimations(true)
                .setOldController(draweeView.getController()).build();

        // The hierarchy is set before the controller so that the new controller attaches to it.
        draweeView.setHierarchy(ImageLoader.buildHierarchy(getContext()));
        draweeView.setController(ctrl);
    }

    protected GifDisplayView() {
        super(null);
    }

    /**
     * Constructor used when the view is inflated from a layout.
     */
    public GifDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
