/*
 * Common base for the image and video gallery views, so both can be handled as one Bindable of
 * PresentableInGallery.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;

public abstract class GalleryItemView extends RelativeLayout implements Bindable<PresentableInGallery> {
    public GalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
