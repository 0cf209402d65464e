/*
 * Signs in through the login screen, then polls WorkManager until the unique work
 * "downloadInitialDataWorker" succeeds, and checks the configured logging level. It then reads
 * Realm to compare the stored assignment and version with the test server's data.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.ui.activities.LoginActivity;

import io.realm.Realm;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Background work: the workers the app enqueues run on WorkManager against the server. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    /** Signing in enqueues DownloadInitialData, which stores the auditor's assignment and the version. */
    @Test
    public void initialDataDownloadStoresTheAssignments() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        // Sign-in is what enqueues the download; no further screen is built here.
        login.findViewById(R.id.button_login).performClick();

        WorkManager workManager = WorkManager.getInstance(rule.app());
        SharkTestRule.waitFor("the initial-data download", 30000, () -> {
            // get() blocks on the future; the work counts as done only when its first WorkInfo
            // reaches SUCCEEDED, within 30 s.
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("downloadInitialDataWorker").get();
            return !infos.isEmpty() && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
        });
        // The cast to WorkManagerImpl reaches the Configuration the app installed.
        assertEquals(Log.VERBOSE, ((WorkManagerImpl) workManager).getConfiguration().getMinimumLoggingLevel());

        Realm realm = Realm.getDefaultInstance();
        try {
            Assignment assignment = realm.where(Assignment.class).equalTo("id", 1).findFirst();
            assertTrue(assignment.isActive());
            // The stored route must have as many stores as the server's first assignment lists.
            assertEquals(rule.getServer().getData().path("assignments").get(0).path("route").path("stores").size(),
                    assignment.getRoute().getStores().size());
            assertEquals(1, realm.where(Assignment.class).count());
            assertEquals("resources-1", realm.where(Version.class).findFirst().getResourceKey());
        } finally {
            // The Realm instance is closed even when an assertion fails.
            realm.close();
        }
    }
}
