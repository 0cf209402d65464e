package co.galnotor.shark.ui.mvp.passwordchangedialog;

import co.galnotor.shark.ui.mvp.base.MvpView;

/**
 * Implemented by PasswordChangeDialog and driven by PasswordChangePresenter.
 */
public interface PasswordChangeView extends MvpView {

    /**
     * Shows a rule on how to construct password
     *
     * @param passwordRules Rule consisting of a regular expression
     */
    void showPasswordRules(String passwordRules);


    /**
     * When user types a wrong value
     */
    void showPasswordMismatch();

    /**
     * Enables the save button
     */
    void enableSaveButton();

    /**
     * Shows the message about wrong password
     */
    void showWrongPassword();

    /**
     * user is offline
     */
    void showOfflineMessage();

    /**
     * user has typed a wrong value on the second text field (Repeat the password)
     */
    void showRepeatMismatch();

    /**
     * Shows the success message when the password is changed successfully
     */
    void showChangeSuccess();

    /**
     * Disables the save button.
     */
    void disableSaveButton();

    /**
     * Shows the failure message when the password has failed to change
     */
    void showChangeFailure();

    /**
     * Dismisses the view.
     */
    void dismissView();

}
