package co.galnotor.shark.ui.mvp.base;

/**
 * Holds at most one view. getView returns null before attachView and after detachView.
 */
public abstract class BasePresenter<V extends MvpView> {
	private V view;

	/**
	 * Returns the view attached to this presenter
	 */
	public V getView() {
		return view;
	}

	/**
	 * Set the view to which this Presenter is attached.
	 *
	 * @param view the MvpView
	 */
	public void attachView(V view) {
		this.view = view;
	}

	/**
	 * Remove view when it's no more in use
	 */
	public void detachView() {
		// Later getView calls return null until the next attachView.
		view = null;
	}

	public static class MvpViewNotAttachedException extends RuntimeException {
		public MvpViewNotAttachedException() {
			super("Please call Presenter.onCreate(MvpView) before requesting data to the Presenter");
		}
	}
}
