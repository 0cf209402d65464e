package co.galnotor.shark.ui.miscellaneous;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * An implementation of {@link ScalingUtils.ScaleType} which takes the image
 * being displayed in a fixed-size view, and scales it to fit,
 * mirrored horizontally. It does not distort the image and centers it.
 */
public class MirroredFitMatrixProvider implements ScalingUtils.ScaleType {
	/**
	 * Fills the given matrix with the transformation that scales, mirrors and positions
	 * the image within the parent bounds.
	 *
	 * @param outTransform the Matrix instance that this method fills with the transformation
	 * @param parentBounds the bounds of the drawing surface.
	 * @param imageWidth   the width of the unscaled image to be placed/transformed within the parentBounds, in pixels.
	 * @param imageHeight  height of the unscaled image to be placed/transformed within the parentBounds, in pixels.
	 * @param focusX       focus point x-coordinate (unused)
	 * @param focusY       focus point y-coordinate (unused)
	 * @return the modified output Matrix instance passed into this method
	 */
	@Override
	public Matrix getTransform(Matrix outTransform, Rect parentBounds, int imageWidth, int imageHeight,
	                float focusX, float focusY) {
		float scaleX = (float) parentBounds.width() / imageWidth;
		float scaleY = (float) parentBounds.height() / imageHeight;
		// The smaller factor keeps the whole image inside the bounds. A 200x100 parent with a
		// 400x400 image gives scaleX 0.5 and scaleY 0.25, so the scale is 0.25 and the image is
		// drawn at 100x100.
		float scale = Math.min(scaleX, scaleY);

		float dx = parentBounds.left;
		// Center horizontally: (200 - 100) * 0.5 = 50.
		dx += (parentBounds.width() - imageWidth * scale) * 0.5f;
		// The negative x scale maps the image to [-scaled width, 0]. Shifting by the scaled width,
		// 100 here, brings it back to the right of the left edge.
		dx += scale * imageWidth;

		float dy = parentBounds.top;
		dy += (parentBounds.height() - imageHeight * scale) * 0.5f;

		// Mirror horizontally and scale, then translate by (dx, dy).
		outTransform.setScale(-scale, scale);
		// Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel.
		outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
		return outTransform;
	}
}
