package co.galnotor.shark;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.dialog.CategorySelectDialog;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.VisitActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The user's steps through the screens (to a visit and its activities, the drawer, a tapped text), shared by the tests. */
final class VisitSteps {

    private VisitSteps() {
    }

    /** Signs in as auditor1 on the sign-in screen and opens the assignment screen it starts. */
    static ActivityController<AssignmentActivity> signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        login.findViewById(R.id.button_login).performClick();
        return Robolectric.buildActivity(AssignmentActivity.class, started(AssignmentActivity.class, 30000)).setup();
    }

    /** Adds a visit from the visit list, picking the store with the given code. */
    static VisitActivity openVisitFromList(AssignmentActivity home, String storeCode) {
        home.findViewById(R.id.btn_add_visit).performClick();
        SharkTestRule.waitFor("the store list", 10000, () -> shown(home, R.id.text_view_store_code, storeCode) != null);
        clickRow(shown(home, R.id.text_view_store_code, storeCode));
        return open(VisitActivity.class);
    }

    /** Adds an activity of the named category to the visit and opens it. */
    static ActivityActivity addActivity(VisitActivity visit, String category) {
        visit.findViewById(R.id.btn_add_activity).performClick();
        SharkTestRule.waitFor("the activity categories", 10000, () -> ShadowDialog.getLatestDialog() instanceof CategorySelectDialog);
        SharkTestRule.settle(300);
        clickRow(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtName, category));
        ActivityActivity screen = open(ActivityActivity.class);
        SharkTestRule.settle(700);
        return screen;
    }

    /** Builds the next screen of the given type that the app started. */
    static <T extends Activity> T open(Class<T> type) {
        T screen = Robolectric.buildActivity(type, started(type, 30000)).setup().get();
        SharkTestRule.settle(300);
        return screen;
    }

    /** The next screen of the given type the app starts; screens of other types started before it are passed over. */
    static Intent started(Class<?> type, long timeoutMs) {
        Intent[] found = new Intent[1];
        SharkTestRule.waitFor(type.getSimpleName(), timeoutMs, () -> {
            for (Intent i; found[0] == null && (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown text view with the given id whose text holds the given text, in the screen or its dialogs. */
    static TextView shown(FragmentActivity screen, int id, String text) {
        TextView found = withText(screen.getWindow().getDecorView(), id, text);
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (found == null && child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                    found = withText(((DialogFragment) child).getDialog().getWindow().getDecorView(), id, text);
                }
            }
        }
        return found;
    }

    static TextView withText(View root, int id, String text) {
        for (View view : views(root)) {
            if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** The texts of the shown views with the given id. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view.getId() == id && view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The shown web view that displays the given text, as a choice of a question shows it. */
    static WebView showing(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof WebView && Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
                    && text.equals(Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data)) {
                return (WebView) view;
            }
        }
        return null;
    }

    /** The shown views under the root, the root first. */
    static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        if (!root.isShown()) {
            return views;
        }
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /** Taps the row that holds the view, as a finger on the view's row does. */
    static void clickRow(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        SharkTestRule.settle(200);
    }

    static Intent nextStarted(Activity activity, long timeoutMs) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        SharkTestRule.waitFor("a started screen", timeoutMs, () -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** Swipes the navigation drawer open. */
    static boolean openDrawer(View view) {
        if (view instanceof androidx.drawerlayout.widget.DrawerLayout) {
            ((androidx.drawerlayout.widget.DrawerLayout) view).openDrawer(android.view.Gravity.END);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (openDrawer(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the clickable view that holds the given text, as a user would. */
    static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view under the root that shows the given text. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
