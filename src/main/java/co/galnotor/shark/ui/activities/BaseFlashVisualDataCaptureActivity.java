/*
 * Adds a flash toggle to visual data capture. Clicking the button asks cameraPreview to switch its
 * torch and then swaps the icon; cameraPreview must implement FlashController, or the cast throws
 * ClassCastException.
 */
package co.galnotor.shark.ui.activities;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.FlashController;

public class BaseFlashVisualDataCaptureActivity extends BaseVisualDataCaptureActivity {
	@BindView(R.id.image_view_flash)
	protected ImageView flashButton;

	private boolean flashEnabled = false;

	@OnClick
	protected void toggleFlash() {
		if(((FlashController) cameraPreview).hasFlash()) {
			// flashEnabled changes only when setTorch returns true. Example: with the flash
			// enabled, setTorch(false) returning true gives !true = false, while any false return
			// keeps the old value.
			if (flashEnabled)
				flashEnabled = !((FlashController) cameraPreview).setTorch(!flashEnabled);
			else
				flashEnabled = ((FlashController) cameraPreview).setTorch(!flashEnabled);

			flashButton.setImageDrawable(
					androidx.core.content.ContextCompat.getDrawable(this, flashEnabled ? R.drawable.ic_flash_on_black_24dp :
							R.drawable.ic_flash_off_black_24dp));
		} else {
			UiUtils.showLongToast(this, R.string.toast_error_flash_not_supported);
		}
	}
}
