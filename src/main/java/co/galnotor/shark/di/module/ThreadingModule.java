/*
 * Creates the WorkManager for a Context and a fresh cached thread pool Executor.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

public final class ThreadingModule {

    @Singleton
    WorkManager provideWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    static Executor provideExecutor() {
        return Executors.newCachedThreadPool();
    }

}
