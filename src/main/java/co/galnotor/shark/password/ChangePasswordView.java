/*
 * Callbacks the change-password presenter drives on its screen, beyond the base MvpView ones.
 */
package co.galnotor.shark.password;

import co.galnotor.shark.ui.mvp.base.MvpView;

public interface ChangePasswordView extends MvpView {
    void setPasswordChangeForced(boolean value);

    void openMain();

    void showChangePassword();

    void finishScreen();
}
