package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.click;
import static co.galnotor.shark.VisitSteps.nextStarted;
import static co.galnotor.shark.VisitSteps.openDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.OnAccountsUpdateListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import co.galnotor.shark.authentication.AuthenticatorService;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.services.LoginService;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.TourGuideActivity;
import co.galnotor.shark.ui.activities.VisitActivity;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Signing in, staying signed in and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.FrameworkAccountManager.class)
public class SignInTest {
    /**
     * Serves as the account type, as the auth token type, and as the prefix of the user data keys
     * and intent extras.
     */
    private static final String TYPE = "co.galnotor.shark.blue";

    /**
     * JUnit calls the rule's before() ahead of each test, so every test gets cleared statics,
     * granted permissions and a connected network.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    @Test
    public void goodPasswordLandsOnAssignment() {
        // The server lives as long as the JVM and its log still holds earlier tests' requests, so
        // only the requests after this index are searched.
        int before = rule.getServer().getRequests().size();
        // Returns the intent of the activity the login screen started after the click.
        Intent next = signIn("auditor1", "Secret-11");

        assertEquals(AssignmentActivity.class.getName(), next.getComponent().getClassName());
        Account account = account();
        assertEquals("11", accountManager().getUserData(account, TYPE + ".auditorId"));
        assertTrue(rule.getServer().isAccessTokenValid(accountManager().peekAuthToken(account, TYPE)));
        // Registration and the GPS upload run on background threads after landing, so the test
        // polls for up to 10 s; contains on the sublist accepts the two requests in either order.
        SharkTestRule.waitFor("device registration and GPS upload", 10000, () -> {
            List<String> requests = rule.getServer().getRequests();
            requests = requests.subList(before, requests.size());
            return requests.contains("POST /api/shark/v1/device_registrations")
                    && requests.contains("POST /api/shark/v1/gps_logs");
        });
    }

    @Test
    public void wrongPasswordShowsLoginFailed() {
        LoginActivity login = typeCredentials("auditor1", "Wrong-11");
        login.findViewById(R.id.button_login).performClick();

        // The refusal comes back from the server on a background thread, so the toast is polled
        // for rather than read at once.
        SharkTestRule.waitFor("refusal", 20000, () ->
                login.getString(R.string.login_failed_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, accountManager().getAccountsByType(TYPE).length);
        assertFalse(login.findViewById(R.id.button_login).isEnabled());
        // Null here means the login screen started no activity.
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedByValidator() {
        LoginActivity login = typeCredentials("auditor1", "Secret-11");
        TextInputEditText username = login.findViewById(R.id.edit_text_auditor_username);
        // The text watcher runs on setText, so the error and the disabled button can be asserted
        // at once.
        username.setText("");

        assertEquals(login.getString(R.string.cannot_be_empty_error), String.valueOf(username.getError()));
        assertFalse(login.findViewById(R.id.button_login).isEnabled());

        // Blanks pass the watcher but not the submit.
        username.setText("   ");
        View button = login.findViewById(R.id.button_login);
        assertTrue(button.isEnabled());
        // The blank check runs on submit and answers with a toast; the 500 ms settle gives any
        // sign-in that did start time to add an account before the count is checked.
        button.performClick();
        assertEquals(login.getString(R.string.message_login_information_empty), ShadowToast.getTextOfLatestToast());
        SharkTestRule.settle(500);
        assertEquals(0, accountManager().getAccountsByType(TYPE).length);

        // An empty server key disables the button; Done on the password field is refused too.
        username.setText("auditor1");
        ((TextView) login.findViewById(R.id.edit_text_server_key)).setText("");
        ((TextView) login.findViewById(R.id.edit_text_auditor_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // This message is compared as literal text, not through a string resource.
        assertEquals("You must enter a valid server key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginServiceSignsInPartner() {
        // The service is started directly with the extras a partner app sends, without the login
        // form.
        Intent request = new Intent(rule.app(), LoginService.class)
                .putExtra(TYPE + ".auditorId", "3001")
                .putExtra(TYPE + ".client", "co.galnotor.partner");
        // Flags 0 and start id 1, as for a first start of the service.
        Robolectric.buildService(LoginService.class, request).create().startCommand(0, 1);

        // The outcome comes back as a broadcast, so the test waits for a success action whose code
        // extra is "initial".
        SharkTestRule.waitFor("success broadcast", 30000, () -> Shadows.shadowOf(rule.app()).getBroadcastIntents()
                .stream().anyMatch(i -> AppConstants.Broadcasts.successAction.equals(i.getAction())
                        && "initial".equals(i.getStringExtra(TYPE + ".successCode"))));
        assertEquals("3001", accountManager().getUserData(account(), TYPE + ".username"));
        // Checks every broadcast sent so far, so an error broadcast sent next to the success also
        // fails the test.
        assertFalse(Shadows.shadowOf(rule.app()).getBroadcastIntents().stream()
                .anyMatch(i -> AppConstants.Broadcasts.errorAction.equals(i.getAction())));
    }

    @Test
    public void tourGuideOpensTouristVisit() {
        Intent launch = new Intent(rule.app(), TourGuideActivity.class)
                .putExtra("package", "co.galnotor.tourguide")
                .putExtra(TYPE + ".storeCode", "S-100")
                .putExtra(TYPE + ".auditorId", "demo.user")
                .putExtra(TYPE + ".visitId", "tour-1");
        // setup() runs the activity through create, start and resume, which begins its sign-in and
        // hand-off.
        TourGuideActivity tour = Robolectric.buildActivity(TourGuideActivity.class, launch).setup().get();

        Intent visit = nextStarted(tour, 30000);
        assertEquals(VisitActivity.class.getName(), visit.getComponent().getClassName());
        // The visit gets the tourist marker and the store code and visit id under unprefixed extra
        // names.
        assertEquals("touristMode", visit.getStringExtra("stranger"));
        assertEquals("S-100", visit.getStringExtra("storeCode"));
        assertEquals("tour-1", visit.getStringExtra("visitId"));
        // The auditorId extra of the launch ends up as the signed-in account's username.
        assertEquals("demo.user", accountManager().getUserData(account(), TYPE + ".username"));
    }

    /**
     * Robolectric's AccountManager keeps tokens in a map and never asks an authenticator, and it
     * calls account listeners on the thread that changed the accounts. This shadow does what the
     * framework does: with no token cached it binds the app's authenticator service, asks its
     * authenticator for a token and caches what it returns; listeners are called on their handler
     * (the main thread when none is given), while they are still registered.
     */
    @Implements(AccountManager.class)
    public static class FrameworkAccountManager extends ShadowAccountManager {
        /**
         * Maps each caller's listener to the wrapper handed to the superclass, so removal can find
         * the wrapper; it is read both on the thread that changes accounts and on the handler's
         * thread.
         */
        private final Map<OnAccountsUpdateListener, OnAccountsUpdateListener> onHandler = new ConcurrentHashMap<>();

        @Implementation
        @Override
        protected void addOnAccountsUpdatedListener(OnAccountsUpdateListener listener, Handler handler,
                boolean updateImmediately) {
            // A null handler means the main looper, as the framework does.
            Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
            // The presence check runs when the posted call executes, so a call posted before the
            // listener was removed is dropped.
            OnAccountsUpdateListener posting = accounts -> target.post(() -> {
                if (onHandler.containsKey(listener)) {
                    listener.onAccountsUpdated(accounts);
                }
            });
            onHandler.put(listener, posting);
            // The superclass only ever sees the wrapper, so any call it makes reaches the listener
            // through the handler.
            super.addOnAccountsUpdatedListener(posting, handler, updateImmediately);
        }

        @Implementation
        @Override
        protected void removeOnAccountsUpdatedListener(OnAccountsUpdateListener listener) {
            // A listener that was never added through this shadow is passed on as it is.
            OnAccountsUpdateListener posting = onHandler.remove(listener);
            super.removeOnAccountsUpdatedListener(posting != null ? posting : listener);
        }

        @Implementation
        @Override
        protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
            // A token already cached in the superclass's map is returned without asking the
            // authenticator.
            String cached = super.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
            if (cached != null) {
                return cached;
            }
            try {
                Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
                CompletableFuture<IBinder> binder = new CompletableFuture<>();
                // The service is built and bound on the main thread, while this thread waits up to
                // 10 s for the binder.
                new Handler(Looper.getMainLooper()).post(() -> binder.complete(
                        Robolectric.buildService(AuthenticatorService.class, bind).create().get().onBind(bind)));
                // The framework, which holds this permission, is the authenticator's caller.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
                CompletableFuture<Bundle> result = new CompletableFuture<>();
                // The binder is used as the authenticator's AIDL interface, with an empty options
                // bundle; the response stub completes the result future.
                IAccountAuthenticator.Stub.asInterface(binder.get(10, TimeUnit.SECONDS)).getAuthToken(
                        new IAccountAuthenticatorResponse.Stub() {
                            @Override public void onResult(Bundle value) {
                                result.complete(value);
                            }

                            // A continued request sets no result, so the wait below times out and
                            // the call fails.
                            @Override public void onRequestContinued() {
                            }

                            @Override public void onError(int code, String message) {
                                // An error is treated as no token: null is returned and nothing is
                                // cached.
                                result.complete(null);
                            }
                        }, account, authTokenType, new Bundle());
                Bundle bundle = result.get(10, TimeUnit.SECONDS);
                // A result bundle without KEY_AUTHTOKEN also yields null.
                String token = bundle == null ? null : bundle.getString(AccountManager.KEY_AUTHTOKEN);
                if (token != null) {
                    // Caching it lets the next call and peekAuthToken see the new token without
                    // asking the authenticator again.
                    setAuthToken(account, authTokenType, token);
                }
                return token;
            } catch (Exception e) {
                // Any failure, a timeout included, fails the test instead of returning null.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void expiredTokenIsRefreshedOnNextCall() {
        signIn("auditor1", "Secret-11");
        String oldToken = accountManager().peekAuthToken(account(), TYPE);
        // Only the server's tokens expire; the cached token in AccountManager stays as it was.
        rule.getServer().expireAccessTokens();

        // A fresh splash screen must get past the expired token to land on the assignment screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AssignmentActivity.class.getName(), nextStarted(splash, 30000).getComponent().getClassName());

        String newToken = accountManager().peekAuthToken(account(), TYPE);
        assertNotEquals(oldToken, newToken);
        assertTrue(rule.getServer().isAccessTokenValid(newToken));
        // The refresh token held in the account's user data must also still be valid on the
        // server.
        assertTrue(rule.getServer().isRefreshTokenValid(accountManager().getUserData(account(), TYPE + ".resfreshtoken")));
    }

    @Test
    public void signOutFromMenuReturnsToLogin() {
        Intent landing = signIn("auditor1", "Secret-11");
        String token = accountManager().peekAuthToken(account(), TYPE);
        AssignmentActivity assignment = Robolectric.buildActivity(AssignmentActivity.class, landing).setup().get();
        openDrawer(assignment.getWindow().getDecorView());
        // Lets the drawer finish opening before its entries are clicked.
        SharkTestRule.settle(1000);

        // The entry showing the user's name is clicked before the logout entry is looked for.
        assertTrue(click(assignment.getWindow().getDecorView(), "auditor1"));
        SharkTestRule.settle(500);
        // Taken just before logout, so the DELETE below must come from signing out.
        int before = rule.getServer().getRequests().size();
        assertTrue(click(assignment.getWindow().getDecorView(), assignment.getString(R.string.button_logout)));

        Intent next = nextStarted(assignment, 30000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, accountManager().getAccountsByType(TYPE).length);
        assertTrue(assignment.isFinishing());
        // Sign-out must also make the old token invalid on the server, not just remove the
        // account.
        assertFalse(rule.getServer().isAccessTokenValid(token));
        List<String> requests = rule.getServer().getRequests();
        assertTrue(requests.subList(before, requests.size()).stream()
                .anyMatch(r -> r.startsWith("DELETE /api/shark/v1/notification_registrations/")));
    }

    // ------------------------------------------------------------------ helpers

    private Intent signIn(String username, String password) {
        LoginActivity login = typeCredentials(username, password);
        login.findViewById(R.id.button_login).performClick();
        // Waits up to 30 s for the activity the login screen starts next.
        return nextStarted(login, 30000);
    }

    private LoginActivity typeCredentials(String username, String password) {
        // The form is filled after setup, once the views exist and are shown.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_auditor_username)).setText(username);
        ((TextView) login.findViewById(R.id.edit_text_auditor_password)).setText(password);
        return login;
    }

    private AccountManager accountManager() {
        return AccountManager.get(rule.app());
    }

    private Account account() {
        // Needs at least one account of this type; with none the array index throws.
        return accountManager().getAccountsByType(TYPE)[0];
    }
}
