/*
 * Calls every MVP screen offers its presenter: progress display and connectivity check.
 */
package co.galnotor.shark.ui.mvp.base;

public interface MvpView {
	void showBlockingProgress(boolean isIndeterminate);

	void dismissProgress();

	boolean isOnline();
}
