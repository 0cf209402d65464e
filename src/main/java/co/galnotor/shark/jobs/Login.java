package co.galnotor.shark.jobs;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import timber.log.Timber;

import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.events.LoginCancelled;
import co.galnotor.shark.events.LoginSucceeded;
import co.galnotor.shark.data.api.AuditorService;
import co.galnotor.shark.data.api.TokenService;
import co.galnotor.shark.domain.entities.Auditor;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import retrofit2.Response;

public class Login extends PersistentNetworkJob {

    private final String auditorUsername;
    private final String auditorPassword;

    @Inject
    protected transient Context context;

    @Inject
    protected transient org.greenrobot.eventbus.EventBus eventBus;

    @Inject
    protected transient AccountManager accountManager;

    @Inject
    protected transient TokenService tokenService;

    @Inject
    protected transient AuditorService auditorService;

    @Inject
    protected transient JobManager jobManager;

    private transient Account account;

    public Login(final String auditorUsername, final String auditorPassword) {
        super(new Params(8).a("authentication"));
        this.auditorUsername = auditorUsername;
        this.auditorPassword = auditorPassword;
    }


    @Override
    protected int getRetryLimit() {
        return 3;
    }

    @Override
    public void onAdded() {
        Timber.b("LOGIN JOB ADDED");
    }

    @Override
    public void onRun() throws Throwable {
        Timber.b("Fetching token...");

        Response<AccessToken> tokenResponse =
                tokenService.getToken("password", "YOUR_CLIENT_ID", auditorUsername, auditorPassword).execute();

        if (!tokenResponse.isSuccessful()) {
            throw new HttpError(tokenResponse.code());
        }

        AccessToken token = tokenResponse.body();

        if (token == null || token.getAccessToken() == null || token.getRefreshToken() == null) {
            Timber.b("Token or one if its contents is null.");
            throw new Throwable();
        } else {
            Timber.b("Token fetched successfully!");
        }

        String accountType = "co.galnotor.shark.blue";
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {

            //get Account
            Account[] accounts = accountManager.getAccountsByType(accountType);
            if (accounts.length == 0) {
                account = new Account(auditorUsername, accountType);
                accountManager.addAccountExplicitly(account, null, null);
                Timber.b("New account created.");
            } else {
                account = accounts[0];
                Timber.b("Using existing account.");
            }

            if (account == null) {
                Timber.b("Cannot create account.");
                onCancel(3, null);

            } else {

                Timber.b("Account creation successful.");

                accountManager.setAuthToken(account, "co.galnotor.shark.blue", token.getAccessToken());
                accountManager.setUserData(account, "co.galnotor.shark.blue.resfreshtoken", token.getRefreshToken());

                //now fetch the auditor
                Response<Auditor> auditorResponse = auditorService.getAuditor().execute();

                if (!auditorResponse.isSuccessful()) {
                    throw new HttpError(auditorResponse.code());
                } else {
                    Auditor auditor = auditorResponse.body();

                    if (auditor == null) {
                        onCancel(3, null);

                    } else {

                        accountManager.setUserData(account, "co.galnotor.shark.blue.auditorId", String.valueOf(auditor.getId()));
                        accountManager.setUserData(account, "co.galnotor.shark.blue.username", auditor.getUsername());
                        accountManager.setUserData(account, "co.galnotor.shark.blue.forcePassword", Boolean.toString(auditor.isPasswordChangeRequired()));
                        accountManager.setUserData(account, "co.galnotor.shark.blue.canChangePassword", Boolean.toString(auditor.canPasswordBeChanged()));
                        accountManager.setUserData(account, "co.galnotor.shark.blue.is_tourist", Boolean.toString(auditor.isTourist()));

                        Crashlytics.setUserEmail(auditor.getEmail());
                        Crashlytics.setUserIdentifier(String.valueOf(auditor.getId()));
                        Crashlytics.setUserName(auditor.getUsername());

                        jobManager.addJobInBackground(new RegisterFCM());

                        eventBus.e(new LoginSucceeded(account, token));
                    }
                }
            }

        }


    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        if (account != null) {
            AccountUtils.removeAccount(accountManager, account);
        }
        eventBus.e(new LoginCancelled());
        Timber.e("Login failed!");
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }


}
