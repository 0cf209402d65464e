package co.galnotor.shark.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.network.api.AuthApiService;
import co.galnotor.shark.ui.activities.LoginActivity;

import timber.log.Timber;

import java.io.IOException;

import retrofit2.Response;

/**
 * Handles Shark Account Manager plumbing.
 * <p/>
 * Sends the user to our {@link LoginActivity} whenever an account has to be added or
 * a token cannot be refreshed.
 */
public class SharkAccountAuthenticator extends AbstractAccountAuthenticator {

    private final Context context;
    private final AccountManager accountManager;
    private final AuthApiService authApi;
    /**
     * Unset until setHandler is called. AuthenticatorService sets it in onBind, before any binder
     * is returned.
     */
    private Handler handler;

    public SharkAccountAuthenticator(Context context, AccountManager accountManager, AuthApiService authApi) {
        super(context);
        this.context = context;
        this.accountManager = accountManager;
        this.authApi = authApi;
    }

    /**
     * Run through the handler rather than called directly, so the message is shown on the
     * Handler's thread instead of the binder thread that calls addAccount.
     */
    private void showMultipleAccountsError() {
        UiUtils.showLongMessage(context.getApplicationContext(),
                context.getString(R.string.message_multiple_accounts_error));
    }

    /**
     * Only one account of this type is allowed. If any exists, the result is error code 1 with a
     * message, and a toast is posted. Otherwise the result holds an intent for LoginActivity, not
     * a finished account.
     */
    @Override
    public Bundle addAccount(final AccountAuthenticatorResponse response, final String accountType,
                             final String authTokenType, final String[] requiredFeatures, final Bundle options)
            throws NetworkErrorException {
        final Bundle result = new Bundle();
        final Account[] accounts = accountManager.getAccountsByType(accountType);

        if (accounts.length != 0) {
            Timber.e("Already have an account");
            result.putInt(android.accounts.AccountManager.KEY_ERROR_CODE, 1);
            result.putString(android.accounts.AccountManager.KEY_ERROR_MESSAGE, context
                    .getString(R.string.message_multiple_accounts_error));
            handler.post(this::showMultipleAccountsError);
            return result;
        }
        Timber.v("Add Account");
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("co.galnotor.shark.blue.loginsource", true);
        intent.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra("co.galnotor.shark.blue.authtoken", authTokenType);
        // The response travels with the intent so LoginActivity can report the new account back to
        // AccountManager.
        intent.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        result.putParcelable(android.accounts.AccountManager.KEY_INTENT, intent);
        return result;
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Try to refresh the auth token. Failing that, direct the user to the login screen.
     * Never return an empty bundle
     */
    @Override
    public Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account,
                               final String authTokenType, final Bundle options)
            throws NetworkErrorException {
        Timber.v("Get Auth Token");

        final Bundle result = new Bundle();

        // If the caller requested an authToken type we do not support then be sure to
        // return some info on this.
        if (!authTokenType.equals("co.galnotor.shark.blue")) {
            Timber.i("Invalid Token Type!");
            result.putInt(android.accounts.AccountManager.KEY_ERROR_CODE, 1);
            result.putString(android.accounts.AccountManager.KEY_ERROR_MESSAGE,
                    context.getString(R.string.message_invalid_token_type));
            return result;
        }

        // attempt to refresh the access token if possible
        final String refreshToken = accountManager.getUserData(account, "co.galnotor.shark.blue.resfreshtoken");
        // With no stored refresh token, no request is made and the method goes straight to the
        // login intent.
        if (null != refreshToken) {
            AccessToken accessToken = null;

            Timber.i("Trying to refresh access token.");

            // Runtime and IO failures are both swallowed here, leaving accessToken null so control
            // reaches the login intent instead of throwing to AccountManager.
            try {
                final Response<AccessToken> tokenResponse = authApi.refreshAccessToken("refresh_token", refreshToken).execute();
                if (tokenResponse.isSuccessful()) {
                    accessToken = tokenResponse.body();
                }
            } catch (final RuntimeException | IOException ex) {
                // if we encounter an error doing this, we leave accessToken null and because of that
                // we will fall out and relaunch the LoginActivity to request an authToken / refreshToken
                Timber.w(ex, "Error while refreshing token");
            }


            // A token that is null or has an empty access token is treated like a failed request
            // and falls through to login.
            if (accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken())) {
                result.putString(android.accounts.AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putString(android.accounts.AccountManager.KEY_ACCOUNT_TYPE, "co.galnotor.shark.blue");
                result.putString(android.accounts.AccountManager.KEY_AUTHTOKEN, accessToken.getAccessToken());

                // The stored refresh token is replaced by the one from this response, so the next
                // refresh sends the newest value.
                accountManager.setUserData(account, "co.galnotor.shark.blue.resfreshtoken", accessToken.getRefreshToken());
                return result;
            }
        }

        // we were not able to refresh the authToken, so send the user to the LoginActivity
        Timber.i("Starting Login Activity");
        // The login intent carries the account name, the requested type and the response, so
        // LoginActivity can return the token to the original caller.
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("co.galnotor.shark.blue.username", account.name);
        intent.putExtra("co.galnotor.shark.blue.authtoken", authTokenType);
        intent.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                response);
        result.putParcelable(android.accounts.AccountManager.KEY_INTENT, intent);

        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse arg0, Account arg1,
                                     Bundle arg2)
            throws NetworkErrorException {
        // Not implemented in the Shark Auth Adapter
        return null;
    }

    @Override
    public Bundle editProperties(final AccountAuthenticatorResponse arg0, final String arg1) {
        // Not implemented in the Shark Auth Adapter
        return null;
    }

    @Override
    public String getAuthTokenLabel(final String authTokenType) {
        // Only the supported type gets a label, which is the type string itself. Any other type
        // gets an empty string.
        return (authTokenType.equals("co.galnotor.shark.blue")) ? authTokenType : "";
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse arg0, Account arg1,
                              String[] arg2)
            throws NetworkErrorException {
        // Always answers false, whatever features are asked for.
        final Bundle result = new Bundle();
        result.putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse arg0, Account arg1, String arg2,
                                    Bundle arg3)
            throws NetworkErrorException {
        // Not implemented in the Shark Auth Adapter
        return null;
    }
}
