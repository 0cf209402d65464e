/*
 * Drives the change-password screen: bindView attaches the view and shows the form, and readIntent
 * records whether the launching intent forced the change. The sticky FinishActivityEvent
 * subscriber closes the screen only when that flag is set. It gets that event only between
 * registerBus and unregisterBus.
 */
package co.galnotor.shark.password;

import android.content.Intent;

import co.galnotor.shark.event.FinishActivityEvent;
import co.galnotor.shark.ui.mvp.base.BasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    private final EventBus eventBus;
    /**
     * Set only by readIntent and false until it runs, so a finish event delivered earlier is
     * consumed without closing the screen.
     */
    private boolean passwordChangeForced;

    @Inject
    public ChangePasswordPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void onContinueClicked() {
        if (getView().isOnline()) {
            getView().setPasswordChangeForced(true);
        } else {
            getView().openMain();
        }
    }

    public void readIntent(Intent intent) {
        passwordChangeForced = intent.getBooleanExtra("forcePasswordChange", false);
        if (passwordChangeForced) {
            getView().setPasswordChangeForced(false);
        }
    }

    public void bindView(ChangePasswordView mvpView) {
        super.attachView(mvpView);
        getView().showChangePassword();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishActivityEvent payload) {
        // Removing the sticky event first keeps EventBus from delivering it again on the next
        // register.
        eventBus.removeStickyEvent(payload);
        if (passwordChangeForced) {
            getView().finishScreen();
        }
    }

    public void unregisterBus() {
        eventBus.unregister(this);
    }

    public void registerBus() {
        eventBus.register(this);
    }
}
