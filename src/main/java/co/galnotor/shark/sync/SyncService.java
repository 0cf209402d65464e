package co.galnotor.shark.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import timber.log.Timber;

public class SyncService extends Service {
    // Storage for an instance of the sync adapter
    private SyncAdapter syncAdapter;

    // Object to use as a thread-safe lock
    private static final Object syncLock = new Object();

    @Override
    public void onCreate() {
        /*
         * Create the sync adapter as a singleton.
         */
        synchronized (syncLock) {
            Timber.d("Sync service is started");
            if (syncAdapter == null) {
                // The application context keeps the adapter from holding a reference to this
                // service.
                syncAdapter = new SyncAdapter(getApplicationContext());
            }
        }
    }

    /**
     * Return an object that allows the system to invoke
     * the sync adapter.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Timber.i("onBind called.");
        // onCreate always runs before onBind, so syncAdapter is set here. The returned binder is
        // what the sync framework calls into.
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onDestroy() {
        Timber.d("Sync service is destroyed");
        super.onDestroy();
    }
}
