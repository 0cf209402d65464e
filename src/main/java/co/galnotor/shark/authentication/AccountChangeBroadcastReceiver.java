package co.galnotor.shark.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.di.AppComponent;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * An implementation of {@link BroadcastReceiver} to receive the account change action. No action is
 * taken when a broadcast is received.
 */
public class AccountChangeBroadcastReceiver extends BroadcastReceiver {

    @Inject
    protected JobManager jobManager;

    @Inject
    protected Executor executor;

    /**
     * Android creates receivers through this no-arg constructor, so the fields are filled here
     * from AppComponent rather than by a factory.
     */
    public AccountChangeBroadcastReceiver() {
        AppComponent.injector().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
