package co.galnotor.shark;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.o;
import androidx.lifecycle.y;

import butterknife.ButterKnife;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.MemoryHelper;
import co.galnotor.shark.helpers.ReleaseTree;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.services.LocationService;

import com.google.firebase.crashlytics.g_2;

import d.c.j.e.i;

import io.realm.w0;

import okhttp3.OkHttpClient;

/**
 * Upon Application Creation, apply crashlytics init
 * And plant timber trees that helps debugging.
 */

public class Shark extends Application implements androidx.work.b_2.c_2, androidx.lifecycle.d_2 {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static Shark instance;
    SharkLogger logger;
    AnalyticsLogger sessionManager;

    protected Account account;

    public static Shark getInstance() {
        return instance;
    }

    private void initButterKnife() {
        ButterKnife.f(false);
    }

    private void setupCrashlytics() {
        g_2.a().e("GIT_SHA", "cf5ace48");
        g_2.a().e("Build Time", "12-01-2023 3:54:48 PM TRT");

        // Account is read in onCreate before this runs, so it is only attached here when one is
        // present.
        if (account != null) { g_2.a().f(account.name); }
    }

    private void initImageLoader() {
        i configuration = d.c.j.b.a.a.a(getApplicationContext(),
                new OkHttpClient.Builder().build())
                .L(true)
                .K();

        d.c.g.b.a.c_2.c(getApplicationContext(), configuration);
    }

    private void plantTimber() {
        h.a.a.h(new ReleaseTree());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c.p.a.l(this);
    }

    @Override
    public androidx.work.b_2 b() {
        // Log.VERBOSE is the lowest level, so messages at every level pass.
        return new androidx.work.b_2.b_3().b(Log.VERBOSE).a();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code reached from the rest of onCreate can already use getInstance.
        instance = this;

        account = ComponentHolder.getInstance().getApplicationComponent();
        sessionManager = ComponentHolder.getInstance().getAdapterComponent();


        // init image loader to use in this app.
        initImageLoader();

        // init crashlytics and setup
        setupCrashlytics();

        // init timber and plant the release tree
        plantTimber();

        initButterKnife();

        // init realm.
        w0.o1(getApplicationContext());

        // initializes Timer logs for the app
        logger = new SharkLogger(instance);

        y.j().b().a(this);
    }

    @Override
    public void onLowMemory() {
        // clear image memory cache
        d.c.g.b.a.c_2.a().a();
        // Caches are released before super.onLowMemory.
        MemoryHelper.onLowMemory();

        super.onLowMemory();
    }

    @Override
    public void onResume(o owner) {
         logger.logMessage("APP IN FOREGROUND");

        sessionManager.logScreenOn();
    }

    @Override
    public void onStop(o owner) {
         logger.logMessage("APP IN BACKGROUND");

        //log screen off
        sessionManager.logScreenOff();

        // Going to the background stops LocationService, but only when it is currently running.
        if (AppInfo.isServiceRunning(getApplicationContext(), LocationService.class)) {
            Intent i = new Intent(getApplicationContext(), LocationService.class);
            stopService(i);
        }
    }
}
