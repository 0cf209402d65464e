/*
 * Static helpers around the AccountManager for the app's single account type: looking up accounts,
 * checking whether one exists or matches a username, removing one, and packaging a login result.
 * Every lookup goes through getAccounts(AccountManager), which returns an empty array instead of
 * querying when the manager is null. The helpers here treat the first account in the array as the
 * current one.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import co.galnotor.shark.domain.valueobjects.AccessToken;

public final class AccountUtils {

    public static boolean hasAccount(Context context) {
        Account[] accounts = getAccounts(context);
        // Also reports no account when the first array slot is null.
        return !((accounts == null) || (accounts.length == 0) || (accounts[0] == null));
    }

    /**
     * Returns false only when a non-empty username is saved on the first account and differs from
     * the given one. With no account, or with no saved username, it returns true, so any username
     * is accepted.
     */
    public static boolean isUsernameMatch(Context context, String username) {
        Account[] accounts = getAccounts(context);
        if (accounts.length > 0) {
            String savedUsername =
                    getAccountManager(context).getUserData(accounts[0], "co.galnotor.shark.blue.username");
            if (!TextUtils.isEmpty(savedUsername)) {
                return savedUsername.equals(username);
            }
        }
        return true;
    }

    public static void removeAccount(AccountManager accountManager, Account account) {
        accountManager.removeAccount(account, null, null);
    }

    public static Account[] getAccounts(Context context) {
        return getAccounts(getAccountManager(context));
    }

    public static Account[] getAccounts(AccountManager accountManager) {
        return (accountManager == null) ? new Account[0]
                : accountManager.getAccountsByType("co.galnotor.shark.blue");
    }

    public static AccountManager getAccountManager(Context context) {
        return AccountManager.get(context);
    }

    /**
     * Puts the refresh token under KEY_PASSWORD next to the access token. It sets the activity
     * result to RESULT_OK with these extras and returns the same extras as a Bundle for the
     * authenticator response.
     */
    public static Bundle createAccountResult(Activity activity, Account account,
                                             AccessToken accessToken) {
        final String authToken = accessToken.getAccessToken();
        final String refreshToken = accessToken.getRefreshToken();
        final Intent res = new Intent();
        res.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_NAME, account.name);
        res.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_TYPE, "co.galnotor.shark.blue");
        res.putExtra(android.accounts.AccountManager.KEY_AUTHTOKEN, authToken);
        res.putExtra(android.accounts.AccountManager.KEY_PASSWORD, refreshToken);
        activity.setResult(Activity.RESULT_OK, res);
        return res.getExtras();
    }
}
