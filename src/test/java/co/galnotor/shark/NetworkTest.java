package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.galnotor.shark.event.AccountTokenHolder;
import co.galnotor.shark.event.MessageHolder;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.workers.DownloadMessages;
import co.galnotor.shark.workers.Login;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import sharkserver.SharkServer;

/**
 * The network layer against the server stand-in: sign-in through the app's Retrofit
 * services as the DI graph builds them (workers.Login, as the sign-in screen enqueues it), the
 * server's refusal read from its error body, the token on later calls (HeadersInterceptor), and a
 * session the server has ended: TokenAuthenticator can't renew the token and removes the account.
 * (A token renewed on the next call is SignInTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    private static final String TYPE = "co.galnotor.shark.blue";

    @Test
    public void signInRefusesAWrongPasswordAndAnEndedSessionSignsOut() throws Exception {
        SharkServer server = rule.getServer();
        AccountManager accounts = AccountManager.get(rule.app());
        EventBus bus = EventBus.getDefault();
        WorkManager workManager = WorkManager.getInstance(rule.app());

        signIn(workManager, "auditor1", "Secret-12");
        SharkTestRule.waitFor("refusal", 20000, () -> bus.getStickyEvent(MessageHolder.class) != null);
        assertEquals("wrong_user_info", bus.getStickyEvent(MessageHolder.class).getMessage());
        assertEquals(0, accounts.getAccountsByType(TYPE).length);

        signIn(workManager, "auditor1", "Secret-11");
        SharkTestRule.waitFor("sign-in", 20000, () -> bus.getStickyEvent(AccountTokenHolder.class) != null);
        Account account = accounts.getAccountsByType(TYPE)[0];
        // The auditor came from auditors/me, which only answers with the token.
        assertEquals("11", accounts.getUserData(account, TYPE + ".auditorId"));
        assertTrue(server.isAccessTokenValid(accounts.peekAuthToken(account, TYPE)));
        // The push registration that sign-in starts is done first, so one call alone meets the
        // ended session.
        SharkTestRule.waitFor("push registration", 20000, () -> workManager
                .getWorkInfosForUniqueWork("registerFCMWorker").get().get(0).getState().isFinished());

        revoke(server, accounts.getUserData(account, TYPE + ".resfreshtoken"));
        OneTimeWorkRequest messages = WorkRequestFactory.createOneTimeRequest(DownloadMessages.class);
        workManager.enqueue(messages);
        SharkTestRule.waitFor("messages", 20000,
                () -> workManager.getWorkInfoById(messages.getId()).get().getState().isFinished());
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(messages.getId()).get().getState());
        assertEquals(0, accounts.getAccountsByType(TYPE).length);
    }

    private static void signIn(WorkManager workManager, String username, String password) {
        workManager.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE,
                WorkRequestFactory.createOneTimeRequestWithData(Login.class, new Data.Builder()
                        .putString("auditorUsername", username)
                        .putString("auditorPassword", password)
                        .build()));
    }

    /** The server ends the session: its refresh token and the access token issued with it stop working. */
    private static void revoke(SharkServer server, String refreshToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + "/oauth/revoke").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("token=" + refreshToken).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
