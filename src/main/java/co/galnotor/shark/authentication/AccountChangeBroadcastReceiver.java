package co.galnotor.shark.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import co.galnotor.shark.di.ComponentHolder;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * An implementation of {@link BroadcastReceiver} to receive the account change action. No action is
 * taken when a broadcast is received.
 */
public class AccountChangeBroadcastReceiver extends BroadcastReceiver {

    @Inject
    protected WorkManager workManager;

    @Inject
    protected Executor executor;

    /**
     * Android creates receivers through this no-arg constructor, so the fields are filled here
     * from the service component rather than by a factory.
     */
    public AccountChangeBroadcastReceiver() {
        ComponentHolder.getServiceComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
