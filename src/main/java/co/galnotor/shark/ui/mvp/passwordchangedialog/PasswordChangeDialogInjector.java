/*
 * Assigns a PasswordChangeDialog's presenter field directly, as the injection of that @Inject
 * field.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

public final class PasswordChangeDialogInjector {
  public static void injectPresenter(PasswordChangeDialog instance,
      PasswordChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
