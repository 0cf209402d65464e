/*
 * Base screen for camera capture. It holds the bound preview container, black overlay, shutter
 * button, toolbar and title, and keeps cameraPreview attached to the container only while the
 * activity is resumed. Navigation bars are hidden through window insets on API 30 and above, and
 * through system UI flags on older versions in onCreate. EventBus subscriptions make the black
 * overlay opaque when a CameraBusyEvent arrives and clear it on a FinalMarker event. Each shutter
 * touch is animated, posted as a ShutterButtonTouchedEvent and then forwarded to cameraPreview.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnTouch;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.event.CameraBusyEvent;
import co.galnotor.shark.event.CameraPreviewTouchedEvent;
import co.galnotor.shark.event.SensorErrorEvent;
import co.galnotor.shark.event.ShutterButtonTouchedEvent;
import co.galnotor.shark.event.FinalMarker;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.ViewAnimations;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BaseVisualDataCaptureActivity extends SharkBaseActivity {

    @BindView(R.id.frame_layout_preview_container)
    protected FrameLayout frameLayoutPreviewContainer;
    @BindView(R.id.black_view)
    protected View blackView;
    @BindView(R.id.button_shutter)
    protected ImageView btnShutter;
    @BindView(R.id.camera_toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.text_view_camera_title)
    protected TextView textViewCameraTitle;
    protected ViewGroup cameraPreview;
    protected boolean blackViewShown;

    /**
     * Acts only on API 30 and above; older versions are handled by the flags set in onCreate. With
     * the chosen behaviour, a swipe shows the bars temporarily.
     */
    protected void hideNavigationBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
    }

    /**
     * The toolbar becomes the action bar only when it is bound. The branch on
     * Navigator.isNotClearTaskFlagged chooses between a back-arrow up indicator when that call
     * returns true and the app logo when it returns false, and the title is shown in both cases.
     */
    protected void setupToolbar2() {
        if (toolbar != null)
            setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (Navigator.isNotClearTaskFlagged(this)) {
                actionBar.setHomeAsUpIndicator(
                        VectorDrawableCompat.create(
                                getResources(),
                                R.drawable.ic_navigate_before_white_24dp,
                                getTheme()));
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }
            else {
                actionBar.setDisplayUseLogoEnabled(true);
                actionBar.setLogo(R.drawable.ic_appbar_logo);
            }
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.show();
        }
    }

    /**
     * The title text is written only when toolbar is non-null.
     */
    public void setCameraTitle(String s) {
        if (toolbar != null) textViewCameraTitle.setText(s);
    }

    @OnTouch
    public boolean touchShutterButton(View view, MotionEvent event) {
        ViewAnimations.scaleIn(btnShutter);
        // touchShutterButton runs for every MotionEvent of a touch, such as down, move and up, so
        // this event is posted once per event, not once per press.
        eventBus.post(new ShutterButtonTouchedEvent());
        // The event is dispatched to cameraPreview, whose touch listener starts the capture, and
        // its result becomes the shutter's return value. cameraPreview must be non-null before
        // the shutter can be touched.
        return cameraPreview.dispatchTouchEvent(event);
    }

    protected void showBlackView() {
        blackViewShown = false;
        // A 1 ms animation to full alpha makes the overlay opaque almost at once.
        blackView.animate().alpha(1).setDuration(1).start();
    }

    protected void hideBlackView() {
        blackViewShown = true;
        // Fades the overlay to alpha 0 over 1 ms, so the preview underneath becomes visible.
        blackView.animate().alpha(0).setDuration(1).start();
    }

    /**
     * MAIN thread mode delivers this on the UI thread whatever thread posted the event, which the
     * overlay animation needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraAvailable(FinalMarker event) {
        Timber.e("Switched to available");
        hideBlackView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraBusy(CameraBusyEvent event) {
        Timber.e("Switched to busy");
        showBlackView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errorOnSensor(SensorErrorEvent payload) {
        Timber.e("Sensor Error");
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void cameraPreviewTouched(CameraPreviewTouchedEvent event) {
        blackViewShown = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Versions before API 30 use the older flags, and IMMERSIVE_STICKY lets the hidden bars
        // reappear only briefly after a swipe.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onPause() {
        // Removing the preview on pause and adding it back on resume means the view is never added
        // twice, which Android rejects for a view that already has a parent.
        frameLayoutPreviewContainer.removeView(cameraPreview);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // cameraPreview must be assigned before the first onResume, because it is added here.
        frameLayoutPreviewContainer.addView(cameraPreview);
        super.onResume();
    }

}
