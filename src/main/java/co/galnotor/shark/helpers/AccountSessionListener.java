/*
 * Callback contract for the outcomes of a login session: logout, failure, a required login, or
 * success with the account and its token.
 */
package co.galnotor.shark.helpers;

import android.accounts.Account;

import co.galnotor.shark.domain.valueobjects.AccessToken;

public interface AccountSessionListener {
    void onLogout();

    void onLoginFailed();

    void onLoginSuccess(Account account, AccessToken accessToken);

    void onLoginRequired();
}
