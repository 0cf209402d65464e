package co.galnotor.shark.services;

import android.accounts.Account;

import co.galnotor.shark.injection.AppComponent;
import co.galnotor.shark.jobs.RegisterFCM;

import logging.core.Logger;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class SharkInstanceIDListenerService extends FirebaseInstanceIdService {

    @Inject protected transient Account account;
    @Inject protected JobManager jobManager;

    /**
     * Injection happens in the constructor, so account and jobManager are set before any callback.
     * AppComponent must already have an instance when the system creates this service.
     */
    public SharkInstanceIDListenerService() {
        AppComponent.getInstance().inject(this);
    }

    /**
     * Registers the FCM token again when a refresh is requested and an account exists.
     */
    @Override
    public void onTokenRefresh() {
        Logger.debug("Request to FCM Token refresh received.");
        // Without an account the refresh is only logged and dropped.
        if (account != null) {
            jobManager.addJobInBackground(new RegisterFCM());
        } else {
            Logger.debug("Not proceeding with refresh since account is null");
        }

    }
}
