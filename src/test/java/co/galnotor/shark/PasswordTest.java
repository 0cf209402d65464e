/*
 * Drives the forgot-password and change-password flows through the real screens under Robolectric,
 * checking the UI (errors, button states, toasts) and the password the SharkServer from
 * SharkTestRule stores. Each test signs in through a fresh LoginActivity, follows the intents that
 * screens start with nextStarted, and builds the next activity from them. Settings tests share
 * openSettingsPasswordDialog, which goes from sign-in to the assignment drawer, then Settings,
 * then the password dialog, and passwordDialog gathers that dialog's views into a PasswordDialog.
 * The server's data outlives each test, so restoreSeededPasswords runs after every test and resets
 * what the tests change.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.click;
import static co.galnotor.shark.VisitSteps.nextStarted;
import static co.galnotor.shark.VisitSteps.openDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordActivity;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Forgot password and change password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Account type used to find the signed-in account and to prefix its user data keys, as in TYPE
     * + ".forcePassword".
     */
    private static final String TYPE = "co.galnotor.shark.blue";

    @Rule public SharkTestRule rule = new SharkTestRule();

    /** The server stand-in lives as long as the JVM: give the seeded users their passwords back. */
    @After
    public void restoreSeededPasswords() {
        // Runs over the auditors array of the server's live data; if "auditors" is missing, path
        // gives a missing node and the loop does nothing.
        for (JsonNode auditor : rule.getServer().getData().path("auditors")) {
            String username = auditor.path("profile").path("username").asText();
            // Only auditor1 and auditor2 are reset, and auditor2 also gets
            // password_change_required back, so forcedChangeOpensAfterSignInAndCompletes again
            // meets a forced change on a later run.
            if (username.equals("auditor1")) {
                ((ObjectNode) auditor).put("password", "Secret-11");
            } else if (username.equals("auditor2")) {
                ((ObjectNode) auditor).put("password", "Secret-22");
                ((ObjectNode) auditor.path("profile")).put("password_change_required", true);
            }
        }
    }

    @Test
    public void forgotPasswordSetsNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_server_key)).setText("3");
        ((TextView) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        // The forgot-password link is checked and clicked after the server key and username are
        // filled; the code is then read from the server for auditor1.
        View forgotLink = login.findViewById(R.id.text_view_forgot_password);
        assertEquals(View.VISIBLE, forgotLink.getVisibility());
        forgotLink.performClick();
        // The dialog that the link opens; its send button makes the sign-in screen start
        // ForgotPasswordActivity, which nextStarted waits up to 5000 ms for.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_send).performClick();

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                nextStarted(login, 5000)).setup().get();
        // The code reaches the server asynchronously, so this polls for up to 10000 ms until a
        // pending code exists for auditor1.
        SharkTestRule.waitFor("the code", 10000, () -> rule.getServer().getPendingCode("auditor1") != null);
        String code = rule.getServer().getPendingCode("auditor1");
        // Six single-digit fields; code.substring(i, i + 1) puts one character in each, so the
        // code needs at least six characters or substring throws.
        int[] digits = {R.id.edit_text_code_0, R.id.edit_text_code_1, R.id.edit_text_code_2,
                R.id.edit_text_code_3, R.id.edit_text_code_4, R.id.edit_text_code_5};
        for (int i = 0; i < digits.length; i++) {
            ((TextView) forgot.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        View reset = forgot.findViewById(R.id.button_reset);
        assertTrue(reset.isEnabled());
        reset.performClick();
        // Step two becoming visible means the server accepted the code.
        SharkTestRule.waitFor("step two", 10000, () -> forgot.findViewById(R.id.llStep2).getVisibility() == View.VISIBLE);

        // The new password is the last message the server sent to auditor1, and it must equal the
        // password the server now stores.
        List<String> mail = rule.getServer().getSentMessages("auditor1");
        String newPassword = mail.get(mail.size() - 1);
        assertEquals(newPassword, rule.getServer().getPassword("auditor1"));
        // The old password must now be refused: the test polls up to 20000 ms for the
        // login_failed_message toast.
        LoginActivity old = signIn("auditor1", "Secret-11");
        SharkTestRule.waitFor("refusal", 20000, () ->
                old.getString(R.string.login_failed_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AssignmentActivity.class.getName(),
                nextStarted(signIn("auditor1", newPassword), 30000).getComponent().getClassName());
    }

    @Test
    public void forcedChangeOpensAfterSignInAndCompletes() {
        // Sign-in can start another screen before ChangePasswordActivity, so up to two started
        // intents are read, keeping the first one aimed at ChangePasswordActivity.
        LoginActivity login = signIn("auditor2", "Secret-22");
        Intent change = null;
        for (int i = 0; i < 2 && change == null; i++) {
            Intent next = nextStarted(login, 30000);
            change = ChangePasswordActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        ((TextView) screen.findViewById(R.id.edit_text_old_password)).setText("Secret-22");
        // The confirmation first, then the new password, as a user may type them.
        ((TextView) screen.findViewById(R.id.edit_text_password_again)).setText("Changed-222");
        ((TextView) screen.findViewById(R.id.edit_text_new_password)).setText("Changed-222");
        View button = screen.findViewById(R.id.button_change);
        assertTrue(button.isEnabled());
        button.performClick();

        // The screen finishing is the signal that the change went through; the toast and the
        // server's password are checked after it.
        SharkTestRule.waitFor("the change", 10000, screen::isFinishing);
        assertEquals(screen.getString(R.string.password_change_successful), ShadowToast.getTextOfLatestToast());
        assertEquals("Changed-222", rule.getServer().getPassword("auditor2"));
        // Account user data stores the flag as the string "false", not a boolean.
        assertEquals("false", accountManager().getUserData(account(), TYPE + ".forcePassword"));
    }

    @Test
    public void changeFromSettingsCompletes() {
        // Signs in as auditor1 and opens the password dialog from Settings.
        PasswordDialog dialog = openSettingsPasswordDialog();
        dialog.fill("Secret-11", "Changed11", "Changed11");
        assertTrue(dialog.save.isEnabled());
        dialog.save.performClick();

        // Polls the server until the new password is stored, then waits up to 5000 ms for the
        // fragment's dialog to become null, which means it was dismissed.
        SharkTestRule.waitFor("the change", 10000, () -> "Changed11".equals(rule.getServer().getPassword("auditor1")));
        SharkTestRule.waitFor("the dialog closing", 5000, () -> dialog.fragment.getDialog() == null);
        assertEquals(dialog.settings.getString(R.string.password_change_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedChangeFromSettingsClosesSettings() {
        // Waiting for the screen that sign-in starts means the account exists before Settings
        // opens with the forcePasswordChange extra.
        nextStarted(signIn("auditor1", "Secret-11"), 30000);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(rule.app(), SettingsActivity.class).putExtra("forcePasswordChange", true)).setup().get();
        PasswordDialog dialog = passwordDialog(settings);
        // A forced change cannot be cancelled.
        assertFalse(dialog.fragment.isCancelable());
        dialog.fill("Secret-11", "Changed11", "Changed11");
        dialog.save.performClick();

        // In the forced case the Settings activity finishes itself after a successful change.
        SharkTestRule.waitFor("settings closing", 10000, settings::isFinishing);
        assertEquals("Changed11", rule.getServer().getPassword("auditor1"));
    }

    @Test
    public void mismatchAndWrongOldPasswordShowTheirErrors() {
        PasswordDialog dialog = openSettingsPasswordDialog();
        // The mismatch error shows as soon as the fields are filled, before any save, and save
        // stays disabled while the repeat differs.
        dialog.fill("Wrong-11", "Changed11", "Changed12");
        assertEquals(dialog.settings.getString(R.string.password_mismatch), String.valueOf(dialog.repeat.getError()));
        assertFalse(dialog.save.isEnabled());

        // Matching the repeat enables save even though the old password is wrong; the server then
        // refuses, the stored password stays Secret-11 and the dialog stays open.
        dialog.repeat.setText("Changed11");
        assertTrue(dialog.save.isEnabled());
        dialog.save.performClick();
        SharkTestRule.waitFor("the refusal", 10000, () -> dialog.settings.getString(
                R.string.password_change_error_wrong_password).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Secret-11", rule.getServer().getPassword("auditor1"));
        assertTrue(dialog.fragment.getDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** The password dialog of Settings, reached from the assignment screen's drawer. */
    private static final class PasswordDialog {
        /**
         * Filled in by passwordDialog from the dialog's own window.
         */
        SettingsActivity settings;
        DialogFragment fragment;
        TextView old;
        TextView fresh;
        TextView repeat;
        View save;

        void fill(String oldPassword, String newPassword, String repeatedPassword) {
            old.setText(oldPassword);
            fresh.setText(newPassword);
            repeat.setText(repeatedPassword);
        }
    }

    /**
     * The drawer is opened, then settle(1000) gives it time to finish before the Settings entry is
     * clicked by its text.
     */
    private PasswordDialog openSettingsPasswordDialog() {
        Intent landing = nextStarted(signIn("auditor1", "Secret-11"), 30000);
        AssignmentActivity assignment = Robolectric.buildActivity(AssignmentActivity.class, landing).setup().get();
        openDrawer(assignment.getWindow().getDecorView());
        SharkTestRule.settle(1000);
        // click returns false when no view shows the text, which fails the test here.
        assertTrue(click(assignment.getWindow().getDecorView(), assignment.getString(R.string.nav_settings)));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted(assignment, 5000)).setup().get();
        settings.findViewById(R.id.button_change_password).performClick();
        return passwordDialog(settings);
    }

    /** The password dialog that the settings screen shows. */
    private PasswordDialog passwordDialog(SettingsActivity settings) {
        // settle(500) gives the dialog fragment time to be added before it is looked up by the tag
        // "passwordChangeDialog".
        SharkTestRule.settle(500);
        PasswordDialog dialog = new PasswordDialog();
        dialog.settings = settings;
        dialog.fragment = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("passwordChangeDialog");
        // The fields live in the dialog's window, so they are found from its decor view rather
        // than from the activity's.
        View root = dialog.fragment.getDialog().getWindow().getDecorView();
        dialog.old = root.findViewById(R.id.edit_text_old_password);
        dialog.fresh = root.findViewById(R.id.edit_text_new_password);
        dialog.repeat = root.findViewById(R.id.edit_text_repeat_password);
        dialog.save = root.findViewById(R.id.button_change_password_save);
        return dialog;
    }

    /**
     * Builds a fresh sign-in screen, types the credentials and clicks once; it does not wait for
     * any result, so callers do.
     */
    private LoginActivity signIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_auditor_username)).setText(username);
        ((TextView) login.findViewById(R.id.edit_text_auditor_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        return login;
    }

    private AccountManager accountManager() {
        return AccountManager.get(rule.app());
    }

    private Account account() {
        // Takes the first account of TYPE; with no signed-in account the array is empty and
        // indexing it throws.
        return accountManager().getAccountsByType(TYPE)[0];
    }
}
