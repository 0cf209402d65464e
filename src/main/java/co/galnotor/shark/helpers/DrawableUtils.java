/*
 * Small helpers for drawable state and tint, each ignoring a null drawable.
 */
package co.galnotor.shark.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableUtils {

    private static final int[] EMPTY_STATE = new int[0]; // default drawable state

    /**
     * An empty state array returns the drawable to its look with no states set.
     */
    public static void resetDrawableState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }

    /**
     * The tinted wrapper is neither returned nor stored by this method.
     */
    public static void tintDrawable(Context context, int drawableId, int tintColor) {
        Drawable durationImage = AppCompatResources.getDrawable(context, drawableId);
        if (durationImage != null) {
            Drawable warpedDrawable = DrawableCompat.wrap(durationImage);
            DrawableCompat.setTint(warpedDrawable, tintColor);
        }
    }
}
