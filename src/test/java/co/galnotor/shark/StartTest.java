/*
 * Starts the splash screen while signed out and reads the intent it starts. It checks that this
 * intent targets the sign-in screen. It then builds the sign-in screen from that same intent and
 * requires its username, password and login views to be visible.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: Shark and the launcher, signed out, land on the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    @Test
    public void signedOutStartLandsOnLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets work posted by the splash run before its started intent is read. Robolectric only
        // records started activities, so without this the recorded intent may still be null.
        SharkTestRule.settle(2000);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building from next, not from a fresh intent, gives the sign-in screen whatever extras
        // the splash attached.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("Screen reached: " + login.getClass().getSimpleName());
        // Each of the three views must be VISIBLE on its own.
        for (int id : new int[] {R.id.edit_text_auditor_username, R.id.edit_text_auditor_password,
                R.id.button_login}) {
            assertTrue(login.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }
}
