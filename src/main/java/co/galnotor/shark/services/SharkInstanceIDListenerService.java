package co.galnotor.shark.services;

import android.accounts.Account;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.workers.RegisterFCM;

import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import timber.log.Timber;

public class SharkInstanceIDListenerService extends FirebaseInstanceIdService {

    @Inject protected transient Account account;
    @Inject protected WorkManager workManager;

    /**
     * Injection happens in the constructor, so account and workManager are set before any callback.
     */
    public SharkInstanceIDListenerService() {
        ComponentHolder.getServiceComponent().inject(this);
    }

    /**
     * Registers the FCM token again when a refresh is requested and an account exists.
     */
    @Override
    public void onTokenRefresh() {
        Timber.d("Request to FCM Token refresh received.");
        // Without an account the refresh is only logged and dropped.
        if (account != null) {
            workManager.enqueueUniqueWork("registerFCMWorker", ExistingWorkPolicy.KEEP, WorkRequestFactory.createOneTimeRequest(RegisterFCM.class));
        } else {
            Timber.d("Not proceeding with refresh since account is null");
        }

    }
}
