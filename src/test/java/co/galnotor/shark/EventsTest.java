/*
 * Checks the EventBus wiring between background work and screens in two ways. The first test signs
 * in, opens the assignment screen and confirms by reflection that the default EventBus holds
 * SharkEventBusIndex. It then taps reload and waits for the toast and for the screen to recreate
 * itself after exactly one more assignments request. The second test scans every compiled class of
 * the project's package and compares each class's @Subscribe methods with the index's entries for
 * that class. Any difference between the two is reported in a single failure message.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Events between workers and screens, delivered through SharkEventBusIndex. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Supplies the app context and the server whose recorded requests are counted.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * Reloading the assignments from the drawer runs DownloadInitialData; its InitialDataDownloadedEvent
     * reaches AssignmentActivity's subscriber on the app's EventBus, which is built with the index:
     * the screen tells of the update and recreates itself.
     */
    @Test
    public void downloadFinishedReachesTheScreenThroughTheIndex() throws Exception {
        AssignmentActivity home = Robolectric.buildActivity(AssignmentActivity.class, signIn()).setup().get();
        // EventBus keeps its indexes in private fields, so reflection reaches the finder and then
        // its list of indexes.
        Object finder = field(EventBus.getDefault(), "subscriberMethodFinder");
        List<?> indexes = (List<?>) field(finder, "subscriberInfoIndexes");
        assertTrue(indexes.stream().anyMatch(index -> index instanceof SharkEventBusIndex));
        // A baseline, so the check below sees exactly one new assignments request.
        int downloads = assignmentRequests();
        // Clears earlier toasts, so the latest toast can only come from this reload.
        ShadowToast.reset();

        // The screen recreates itself on the event; its new window is laid out at once, as a
        // device's next frame would.
        ShadowChoreographer.setPaused(false);
        clickText(home.getWindow().getDecorView(), home.getString(R.string.button_reload_assignments));
        String updated = home.getString(R.string.message_toast_update_successful);
        // Both must hold: the toast shows the update, and the old instance is destroyed by the
        // recreation.
        SharkTestRule.waitFor("the screen told of the download and recreated", 20000,
                () -> updated.equals(ShadowToast.getTextOfLatestToast()) && home.isDestroyed());
        assertEquals(downloads + 1, assignmentRequests());
    }

    /** The index lists exactly the @Subscribe methods each class declares, with their modes. */
    @Test
    public void indexListsExactlyTheSubscriberMethods() throws Exception {
        SharkEventBusIndex index = new SharkEventBusIndex();
        List<String> drift = new ArrayList<>();
        int subscribers = 0;
        // Compares per class; a class with no subscribers and no index entry yields two empty sets
        // that match.
        for (Class<?> type : projectClasses()) {
            Set<String> declared = new TreeSet<>();
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null) {
                    // A @Subscribe method takes a single event parameter, so index 0 is the event
                    // type.
                    declared.add(describe(method.getName(), method.getParameterTypes()[0],
                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                }
            }
            Set<String> indexed = new TreeSet<>();
            // Null when the index has no entry for the class.
            SubscriberInfo info = index.getSubscriberInfo(type);
            if (info != null) {
                for (SubscriberMethod method : info.getSubscriberMethods()) {
                    // SubscriberMethod keeps these values in fields, read by reflection and
                    // rendered the same way as the declared side.
                    indexed.add(describe(((Method) field(method, "method")).getName(), field(method, "eventType"),
                            field(method, "threadMode"), field(method, "priority"), field(method, "sticky")));
                }
            }
            if (!declared.equals(indexed)) {
                drift.add(type.getName() + ": code " + declared + " index " + indexed);
            }
            subscribers += declared.isEmpty() ? 0 : 1;
        }
        // Comparing with "" puts the whole drift list into the failure message.
        assertEquals("", String.join("\n", drift));
        // Guards against a scan that finds no classes, where every comparison would pass
        // trivially.
        assertTrue(subscribers > 30);
    }

    private static String describe(String name, Object eventType, Object mode, Object priority, Object sticky) {
        // For example "onEvent(a.b.Event) MAIN 0 sticky"; the suffix appears only when sticky is
        // true.
        return name + "(" + ((Class<?>) eventType).getName() + ") " + mode + " " + priority + (Boolean.TRUE.equals(sticky) ? " sticky" : "");
    }

    /** Every class compiled from the project's own sources (co.galnotor.shark and below). */
    private static List<Class<?>> projectClasses() throws Exception {
        ClassLoader loader = EventsTest.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        Enumeration<URL> roots = loader.getResources("co/galnotor/shark");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            // Only directories on disk are walked; classes inside jars are skipped.
            if (!root.getProtocol().equals("file")) {
                continue;
            }
            // The root is the package folder co/galnotor/shark, so three parents up is the
            // classpath root.
            Path base = Paths.get(root.toURI()).getParent().getParent().getParent();
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Paths.get(root.toURI()))) {
                files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                // For example base/co/galnotor/shark/di/ComponentHolder.class becomes
                // co.galnotor.shark.di.ComponentHolder.class, and the suffix is then cut; nested
                // class names keep their $, which forName accepts.
                String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                // initialize=false loads each class without running its static initializers.
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    private int assignmentRequests() {
        // Counts both forms of the path, with a query string and without one.
        return (int) rule.getServer().getRequests().stream().filter(r -> r.contains("/assignments?")
                || r.endsWith("/assignments")).count();
    }

    /** Signs in and returns the assignment screen's intent, the finished sign-in screen destroyed. */
    private Intent signIn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        login.findViewById(R.id.button_login).performClick();
        // Waits until sign-in starts the assignment screen, then checks that the login screen
        // finishes.
        Intent next = nextStarted(login, AssignmentActivity.class);
        assertTrue(login.isFinishing());
        // The finished login screen is destroyed so that only the assignment screen stays alive.
        controller.pause().stop().destroy();
        return next;
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        // A one-slot array lets the lambda hand the intent back.
        Intent[] next = new Intent[1];
        SharkTestRule.waitFor(screen.getSimpleName(), 20000, () -> {
            // getNextStartedActivity consumes entries, so intents for other screens are dropped
            // while polling.
            Intent i = Shadows.shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        // Climbs to the nearest ancestor with a click listener, since the view showing the text
        // may not be the one that handles taps.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing to tap shows " + text, view != null);
        view.performClick();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's exact class, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
