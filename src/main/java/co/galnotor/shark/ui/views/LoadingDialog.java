/*
 * A spinner progress dialog that avoids flicker. show() waits 500 ms before displaying, and
 * dismiss() keeps a shown dialog up for at least 500 ms. Delayed work runs on a main-thread
 * handler, and the atomic flags keep a second delayed show or hide from being queued while one is
 * pending. A dismiss that arrives during the show delay cancels the show through dismissRequested,
 * and showNow and hideNow bypass both delays.
 */
package co.galnotor.shark.ui.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.galnotor.shark.blue.R;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadingDialog extends ProgressDialog
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean showScheduled = new AtomicBoolean(false);
    private final AtomicBoolean hideScheduled = new AtomicBoolean(false);
    private final AtomicBoolean dismissRequested = new AtomicBoolean(false);

    /**
     * Time of the last showNow, or 0 after hideNow. As a result, dismiss on a dialog that was
     * never shown sees a huge elapsed time and hides at once.
     */
    private volatile long lastShownAt;

    public LoadingDialog(Context context)
    {
        super(context);

        this.setTitle(null);
        this.setMessage(context.getString(R.string.progress_dialog_default_message));
        this.setIndeterminate(true);
        this.setProgressStyle(STYLE_SPINNER);
        this.setCancelable(true);
    }

    public void hideNow()
    {
        dismissRequested.set(true);
        lastShownAt = 0;
        try  {
            if (this.isShowing())
                super.dismiss();
        } catch (IllegalArgumentException ex) {
            Timber.e(ex, "Unexpected.");
        }
    }

    @Override
    public synchronized void dismiss() {
        dismissRequested.set(true);

        // Example: a dismiss 200 ms after showNow posts a hide for the remaining 300 ms.
        final long elapsed = System.currentTimeMillis() - lastShownAt;
        if (elapsed >= 500) {
            hideNow();
        } else if (!hideScheduled.get()) {
            handler.postDelayed(new HideDelayTask(), 500 - elapsed);
            hideScheduled.set(true);
        }
    }

    public void refreshMessage()
    {
        setMessage(getContext().getString(R.string.progress_dialog_default_message));
    }

    public void showNow()
    {
        dismissRequested.set(false);
        lastShownAt = System.currentTimeMillis();

        try {
            if (!this.isShowing())
                super.show();
        } catch(IllegalArgumentException ex) {
            Timber.e(ex, "Unexpected.");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        hideNow();

        // Remove delayed tasks.
        handler.removeCallbacksAndMessages(null);
        // The flags are cleared along with the tasks so that a later show or dismiss can schedule
        // again.
        showScheduled.set(false);
        hideScheduled.set(false);

        super.onDetachedFromWindow();
    }

    @Override
    public synchronized void show() {
        dismissRequested.set(false);

        // A pending show is not queued twice, and a dismiss within the 500 ms makes ShowDelayTask
        // skip showing.
        if (!showScheduled.get()) {
            handler.postDelayed(new ShowDelayTask(), 500);
            showScheduled.set(true);
        }
    }

    private class HideDelayTask implements Runnable {
        @Override
        public void run() {
            hideNow();
            hideScheduled.set(false);
        }
    }

    private class ShowDelayTask implements Runnable {
        @Override
        public void run() {

            // Check if dismiss was requested while waiting for the time window to expire.
            if (!dismissRequested.get()) {
                showNow();
            }
            showScheduled.set(false);
        }
    }
}
