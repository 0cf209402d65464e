package co.galnotor.shark;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import butterknife.ButterKnife;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.MemoryHelper;
import co.galnotor.shark.helpers.ReleaseTree;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.services.LocationService;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Upon Application Creation, apply crashlytics init
 * And plant timber trees that helps debugging.
 */

public class Shark extends Application implements Configuration.Provider, DefaultLifecycleObserver {
    /**
     * Set in attachBaseContext, so getInstance returns null until the base context is attached.
     */
    private static Shark instance;
    SharkLogger logger;
    AnalyticsLogger firebaseAnalyticsHelper;

    protected Account account;

    public static Shark getInstance() {
        return instance;
    }

    private void initButterKnife() {
        ButterKnife.setDebug(false);
    }

    private void setupCrashlytics() {
        FirebaseCrashlytics.getInstance().setCustomKey("GIT_SHA", "cf5ace48");
        FirebaseCrashlytics.getInstance().setCustomKey("Build Time", "12-01-2023 3:54:48 PM TRT");

        // Account is read in onCreate before this runs, so it is only attached here when one is
        // present.
        if (account != null) { FirebaseCrashlytics.getInstance().setUserId(account.name); }
    }

    private void initImageLoader() {
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(getApplicationContext(),
                new OkHttpClient.Builder().build())
                .setDownsampleEnabled(true);
        // Fresco's native image code has no build for a JVM host, so the pipeline decodes in Java.
        builder.experiment().setNativeCodeDisabled(true);
        ImagePipelineConfig configuration = builder.build();

        Fresco.initialize(getApplicationContext(), configuration);
    }

    private void plantTimber() {
        Timber.plant(new ReleaseTree());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned as soon as the base context is attached: components the system creates before
        // onCreate (e.g. manifest receivers that inject in their constructor) can already use
        // getInstance.
        instance = this;
        MultiDex.install(this);
    }

    @Override
    @NonNull
    public Configuration getWorkManagerConfiguration() {
        // Log.VERBOSE is the lowest level, so messages at every level pass.
        return new Configuration.Builder().setMinimumLoggingLevel(Log.VERBOSE).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        account = ComponentHolder.getApplicationComponent().getAccount();
        firebaseAnalyticsHelper = ComponentHolder.getApplicationComponent().getAnalyticsLogger();


        // init image loader to use in this app.
        initImageLoader();

        // init crashlytics and setup
        setupCrashlytics();

        // init timber and plant the release tree
        plantTimber();

        initButterKnife();

        // init realm.
        Realm.init(getApplicationContext());

        // initializes Timer logs for the app
        logger = new SharkLogger(instance);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onLowMemory() {
        // clear image memory cache
        Fresco.getImagePipeline().clearMemoryCaches();
        // Caches are released before super.onLowMemory.
        MemoryHelper.onLowMemory();

        super.onLowMemory();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
         logger.logMessage("APP IN FOREGROUND");

        firebaseAnalyticsHelper.logScreenOn();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
         logger.logMessage("APP IN BACKGROUND");

        //log screen off
        firebaseAnalyticsHelper.logScreenOff();

        // Going to the background stops LocationService, but only when it is currently running.
        if (AppInfo.isServiceRunning(getApplicationContext(), LocationService.class)) {
            Intent i = new Intent(getApplicationContext(), LocationService.class);
            stopService(i);
        }
    }
}
