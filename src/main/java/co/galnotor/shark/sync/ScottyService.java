/*
 * Runs a foreground service that polls Realm every ten seconds for sealed visits whose sync status
 * is NOT_SYNCED or ERROR, and passes each one to VisitUploadScheduler. A java.util.Timer fires
 * each tick, and the Handler moves the tick's work onto the thread that created the service, where
 * the injected Realm is used. When nothing is pending and no sealed visit is SYNCING, the service
 * stops itself. onDestroy then cancels the timer and any posted work.
 */
package co.galnotor.shark.sync;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;

import androidx.work.WorkManager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.helpers.VisitUploadScheduler;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The notification channel and the Notification.Builder constructor that takes a channel id exist
 * only from API 26, which this suppression covers.
 */
@SuppressLint("NewApi")
public class ScottyService extends Service {

    // posts the periodic check to the thread that created the service
    private Handler handler = new Handler();
    // timer handling
    private final int pollIntervalMs = 10000;
    /**
     * This is null before the first start command and again after destroy, and each start cancels
     * the previous timer, so at most one timer is live.
     */
    private Timer timer = null;

    /**
     * This is set by injection in onCreate, and each tick checks it for null before querying.
     */
    @Inject Realm realm;
    @Inject protected WorkManager workManager;
    @Inject protected SharkLogger sharkLog;

    public ScottyService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentHolder.getServiceComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        createNotificationChannel();

        // The notification is posted on the channel created just above, which on API 26 and later
        // must exist before startForeground is called.
        startForeground(1004, new Notification.Builder(this, "ScottyServiceID")
                .setContentTitle("Upload visit service is working")
                .setContentText("This service ensure visit to be sent")
                .setSmallIcon(R.drawable.ic_appbar_logo)
                .setChannelId("ScottyServiceID")
                .setCategory("msg")
                .setAutoCancel(true)
                .setOngoing(false)
                .build());


        // A repeated start command cancels the running timer before scheduling a new one, so ticks
        // never run twice per interval.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // polling starts immediately and runs at fixed interval
        timer.scheduleAtFixedRate(new UploadCheckTask(), 0, pollIntervalMs);

        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // polling through onStartCommand.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // no binding needed
        return null;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A null token removes every tick already posted but not yet run, so no Realm query
        // follows destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void createNotificationChannel() {
        CharSequence name = "Scotty Service";
        int importance = NotificationManager.IMPORTANCE_LOW;
        // IMPORTANCE_LOW keeps the notification quiet; creating a channel with an existing id
        // again is allowed, so calling this on every start is harmless.
        NotificationChannel channel = new NotificationChannel("ScottyServiceID", name, importance);

        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        assert notificationManager != null;
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * run() executes on the Timer's own thread, so it only posts the work to the handler and never
     * touches Realm itself.
     */
    class UploadCheckTask extends TimerTask {
        @Override
        public void run() {
            handler.post(() -> {
                Timber.d("Service is running");
                if (realm == null) {
                    Timber.d("Realm is null, ScottyService couldn't be started");
                    return;
                }

                // The group matches sealed visits that are NOT_SYNCED, or sealed visits that are
                // ERROR; for example, a sealed SYNCING visit or an unsealed ERROR visit is not
                // matched.
                final RealmResults<Visit> visits = realm.where(Visit.class).beginGroup()
                        .equalTo("sealed", true)
                        .equalTo("syncStatus", SyncStatus.NOT_SYNCED.getCode())
                        .or()
                        .equalTo("sealed", true)
                        .equalTo("syncStatus", SyncStatus.ERROR.getCode())
                        .endGroup()
                        .findAll();

                if (visits.size() > 0) {
                    // Every tick that finds visits schedules the uploads of each visit again.
                    for (Visit visit : visits) {
                        Timber.d("Starting visits upload which are ERROR or NOT_SYNCED but sealed");
                        VisitUploadScheduler.startUploads(ScottyService.this, realm, sharkLog, workManager, visit);
                    }
                } else {
                    // This query runs only when nothing is pending. While a sealed visit is still
                    // SYNCING, polling continues, so a later tick finds it if its status moves to
                    // ERROR.
                    RealmResults<Visit> allVisits = realm.where(Visit.class)
                            .equalTo("sealed", true)
                            .equalTo("syncStatus", SyncStatus.SYNCING.getCode())
                            .findAll();
                    if (allVisits.size() < 1) {
                        Timber.d("Service is stopping");
                        // stopSelf leads to onDestroy, which cancels the timer and clears posted
                        // ticks.
                        stopSelf();
                    }
                }
            });
        }
    }
}
