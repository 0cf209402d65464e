/*
 * Android service that exposes the app's account authenticator to the system account framework.
 * onCreate injects authApi through the service component first and only then constructs
 * SharkAccountAuthenticator with it, so the API is already set when the authenticator is built.
 * onBind hands the authenticator the handler and returns its binder only for the authenticator
 * action; any other action gets null.
 */
package co.galnotor.shark.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.network.api.AuthApiService;

import timber.log.Timber;

import javax.inject.Inject;

public class AuthenticatorService extends Service {

    @Inject
    protected AuthApiService authApi;

    private SharkAccountAuthenticator accountAuthenticator;

    /**
     * Created when the service is constructed and bound to that thread's looper; the authenticator
     * posts its multiple-accounts message through it.
     */
    private final Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        accountAuthenticator.setHandler(handler);
        IBinder ret = null;
        if (android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction()))
            ret = accountAuthenticator.getIBinder();
        return ret;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentHolder.getServiceComponent().inject(this);
        accountAuthenticator =
                new SharkAccountAuthenticator(getApplicationContext(),
                        AccountUtils.getAccountManager(getApplicationContext()),
                        authApi);

        Timber.d("Authenticator service is started");
    }

    @Override
    public void onDestroy() {
        Timber.d("Authenticator service is destroyed");
        super.onDestroy();
    }
}
