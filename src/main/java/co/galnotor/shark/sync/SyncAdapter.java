package co.galnotor.shark.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import androidx.work.WorkManager;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.helpers.VisitUploadScheduler;

import timber.log.Timber;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * The sync adapter that SyncService hands to the sync framework. A sync schedules again the
 * uploads of the sealed visits that are not synced yet.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    @Inject protected WorkManager workManager;
    @Inject protected SharkLogger sharkLog;

    public SyncAdapter(Context context) {
        super(context, true);
        ComponentHolder.getServiceComponent().inject(this);
    }

    /**
     * Runs on the sync framework's thread, so the Realm is opened and closed here.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        Timber.d("Sync started");
        Realm realm = ComponentHolder.getServiceComponent().getRealm();
        try {
            VisitUploadScheduler.retryFailedUploads(getContext(), realm, sharkLog, workManager);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
