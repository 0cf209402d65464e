/*
 * Presenter for the password change dialog: it checks the entered passwords, starts the change as
 * background work and turns the outcome into view calls. changePassword enqueues a ChangePassword
 * work request that carries the PasswordChange as JSON. Results come back as sticky EventBus
 * events, either a SimplePayload for an error or an OceanResponseHolder for a server reply.
 * Because delivery is sticky, a result posted while unregistered is handed over on the next
 * registerEventBus, and each handler removes its event so it is shown once.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;

import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.domain.enums.OceanResponseMessage;
import co.galnotor.shark.event.OceanResponseHolder;
import co.galnotor.shark.event.FinishActivityEvent;
import co.galnotor.shark.event.SimplePayload;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.mvp.base.BasePresenter;
import co.galnotor.shark.workers.ChangePassword;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordChangePresenter extends BasePresenter<PasswordChangeView> {

    private final AccountManager accountManager;
    private final Account account;
    private final WorkManager workManager;
    private final EventBus eventBus;

    @Inject
    public PasswordChangePresenter(EventBus eventBus,
                                   AccountManager accountManager, Account account, WorkManager workManager) {
        this.eventBus = eventBus;
        this.accountManager = accountManager;
        this.account = account;
        this.workManager = workManager;
    }

    /**
     * Runs on the main thread and treats any SimplePayload as a failed change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changePasswordError(SimplePayload payload) {
        getView().dismissProgress();
        getView().showChangeFailure();
        eventBus.removeStickyEvent(payload);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changePasswordSuccess(OceanResponseHolder responseHolder) {
        getView().dismissProgress();
        OceanResponseMessage oceanResponseMessage = OceanResponseMessage
                .fromMessage(responseHolder.getResponse().getMessage());

        if (oceanResponseMessage != null) {
            // Only SUCCESS, PASSWORD_WRONG and PASSWORD_MISMATCH are handled; any other recognised
            // message leaves the switch with no view call beyond dismissing progress.
            switch (oceanResponseMessage) {
                case SUCCESS: {
                    getView().showChangeSuccess();
                    // AccountManager user data stores strings only, hence String.valueOf(false).
                    accountManager.setUserData(
                            account,
                            "co.galnotor.shark.blue.forcePassword",
                            String.valueOf(false)
                    );
                    getView().dismissView();

                    //notify that password change has been done
                    eventBus.postSticky(new FinishActivityEvent());
                }
                break;
                case PASSWORD_WRONG: {
                    getView().showWrongPassword();
                }
                break;
                case PASSWORD_MISMATCH: {
                    getView().showPasswordMismatch();
                }
                break;
            }
        } else {
            // A null result from fromMessage is shown as a failure.
            getView().showChangeFailure();
        }

        // Removing the sticky event keeps it from being replayed on the next register.
        eventBus.removeStickyEvent(responseHolder);
    }

    public void bindView(PasswordChangeView view) {
        super.attachView(view);
        // The regex requires at least one digit, one upper-case and one lower-case ASCII letter,
        // allows only letters and digits, and needs eight or more characters. "Abcdefg1" passes,
        // "abcdefg1" fails for lack of an upper-case letter, and "Abc1" fails on length.
        getView().showPasswordRules("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9A-Za-z]{8,}$");
    }

    public void registerEventBus() {
        eventBus.register(this);
    }

    public void unregisterEventBus() {
        eventBus.unregister(this);
    }

    /**
     * Save is enabled only when both fields are valid and the repeat equals the new password, and
     * a repeat that is still a prefix shows no error but keeps save disabled. With new "Abcdefg1",
     * the repeat "Abc" only disables save, "Abx" or "Abcdefg12" shows a mismatch, and "Abcdefg1"
     * enables it.
     */
    public void validateInput(boolean oldPasswordValid, boolean newPasswordValid, String newPassword,
                              String repeatedPassword) {

        if (newPasswordValid && oldPasswordValid) {

            // This is checked first so the substring below never runs past the end of newPassword.
            if (repeatedPassword.length() > newPassword.length()) {
                getView().showRepeatMismatch();
                getView().disableSaveButton();
                return;
            }

            String stub = newPassword.substring(0, repeatedPassword.length());

            if (!stub.equals(repeatedPassword)) {
                getView().showRepeatMismatch();
                getView().disableSaveButton();
                return;
            }

            if (repeatedPassword.length() == newPassword.length()) {
                getView().enableSaveButton();
            } else {
                getView().disableSaveButton();
            }
        } else {
            getView().disableSaveButton();
        }
    }

    public void changePassword(PasswordChange password) {
        // When offline, no work is queued and no progress is shown.
        if (getView().isOnline()) {
            getView().showBlockingProgress(true);
            final OneTimeWorkRequest work
                    = WorkRequestFactory.createOneTimeRequestWithData(
                    ChangePassword.class,
                    new Data.Builder()
                            .putString("changePassword", new Gson().toJson(password))
                            .build()
            );

            workManager.enqueue(work);
        } else {
            getView().showOfflineMessage();
        }
    }
}
