/*
 * Static provider methods for account-related values: the AccountManager for a Context, a
 * TokenAuthenticator wrapping it, the first account of the app's type, the cached access token,
 * and the registration id kept in that account's user data. The factory classes call these methods
 * with instances taken from their providers. The token lookup only peeks the AccountManager cache
 * and performs no refresh.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import co.galnotor.shark.annotations.AccessToken;
import co.galnotor.shark.annotations.FcmRegistrationId;
import co.galnotor.shark.network.TokenAuthenticator;

import timber.log.Timber;

import javax.inject.Singleton;

public final class AccountModule {

    @FcmRegistrationId
    static String getFcmRegistrationId(AccountManager accountManager, Account account) {
        // Starts empty so that a missing account, or a missing or empty stored id, yields ""
        // rather than null, which the registration-id factory's null check relies on.
        String registrationId = "";
        if (account != null) {
            registrationId = accountManager.getUserData(account, "registrationId");

            if (TextUtils.isEmpty(registrationId)) {
                Timber.i("Registration not found.");
                registrationId = "";
            }
        }
        return registrationId;
    }

    @Singleton
    static TokenAuthenticator provideAccountStore(AccountManager accountManager) {
        return new TokenAuthenticator(accountManager);
    }

    @Singleton
    static AccountManager provideAccountManager(Context context) {
        return AccountUtils.getAccountManager(context);
    }

    static Account getFirstAccount(AccountManager accountManager) {
        Account[] accounts = AccountUtils.getAccounts(accountManager);
        // A null or empty account array gives null, so callers must handle the no-account case.
        return (accounts == null) || (accounts.length == 0) ? null : accounts[0];
    }

    @AccessToken
    static String getAccessToken(AccountManager accountManager, Account account) {
        return (account != null) ? accountManager.peekAuthToken(account, "co.galnotor.shark.blue") : null;
    }
}
