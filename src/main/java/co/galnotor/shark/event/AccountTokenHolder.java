/*
 * Pairs an Android Account with its AccessToken as one Payload; both references sit in final
 * fields set by the constructor and are returned unchanged by the getters.
 */
package co.galnotor.shark.event;

import android.accounts.Account;

import co.galnotor.shark.domain.valueobjects.AccessToken;

public final class AccountTokenHolder implements Payload {
    private final Account account;
    private final AccessToken accessToken;

    public AccountTokenHolder(Account account, AccessToken accessToken) {
        this.account = account;
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Account getAccount() {
        return account;
    }
}
