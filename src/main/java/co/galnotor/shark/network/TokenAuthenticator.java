/*
 * Responds to authentication challenges by replacing the stored access token and retrying the
 * request with a fresh Bearer header. Returning null tells OkHttp to stop and hand the challenged
 * response back to the caller.
 */
package co.galnotor.shark.network;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

import okhttp3.Authenticator;
import okhttp3.Challenge;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {

  private final AccountManager accountManager;

  public TokenAuthenticator(AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  @Override
  public Request authenticate(Route route, Response response) throws IOException {
    // Requests whose path contains /oauth are never retried, so a failing token call does not
    // start another refresh from inside itself.
    if (response.request().url().encodedPath().contains("/oauth")) {
      return null;
    }

    String token;
    List<Challenge> challenges = response.challenges();
    for (Challenge challenge : challenges) {
      if (challenge.scheme().equals("Bearer")) {
        Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark.blue");
        Account account;

        if (accounts.length != 0) {
          account = accounts[0];
          token = accountManager.peekAuthToken(account, "co.galnotor.shark.blue");

          // The cached token is invalidated first; otherwise blockingGetAuthToken would return
          // that same rejected token from the AccountManager cache.
          if (!TextUtils.isEmpty(token)) {
            Timber.i("Invalidating old access token");
            accountManager.invalidateAuthToken("co.galnotor.shark.blue", token);
          }

          try {
            Timber.i("Calling AccountManager.blockingGetAuthToken");
            // Blocks the calling OkHttp thread, and false suppresses the failure notification. A
            // null token removes the account, and the loop goes on to any later challenges before
            // finally returning null.
            token = accountManager.blockingGetAuthToken(account, "co.galnotor.shark.blue", false);
            if (token == null) {
              Timber.e("Cannot obtain access token, removing account.");
              accountManager.removeAccount(account, null, null);
            } else {
              Timber.d("Access token obtained.");

              String authVal = String.format("Bearer %s", token);
              return response.request().newBuilder().header("Authorization", authVal).build();
            }
          } catch (AuthenticatorException | OperationCanceledException e) {
            Timber.e(e, "Authenticate");
          }
        }
      }
    }

    return null;
  }
}
