package co.galnotor.shark;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkManagerImpl;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.network.NetworkModule;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.Callable;

import sharkserver.SharkServer;

/**
 * What every test of the app needs: the server stand-in on this machine (one per test JVM, the app
 * pointed at it through {@link SharkConfig#SERVER_PROPERTY}), the runtime permissions a user grants
 * at the first start, and the process-wide state that Robolectric keeps from one test's application
 * to the next (the components held by ComponentHolder, WorkManager's instance, the default EventBus's
 * subscribers and sticky events) cleared, so each test starts like a fresh process.
 */
public class SharkTestRule extends ExternalResource {
    private final List<Runnable> restores = new ArrayList<>();


    private static SharkServer server;

    public static synchronized SharkServer server() {
        if (server == null) {
            server = new SharkServer(0).start();
        }
        // Each Robolectric sandbox (a test with its own instrumentation config gets one) loads this
        // class anew, with a server of its own, while the property is the JVM's: point it at ours.
        System.setProperty(SharkConfig.SERVER_PROPERTY, server.getUrl());
        return server;
    }

    public SharkServer getServer() {
        return server();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Serves the field with the value (null: the field left out) until the test ends. */
    public void serve(ObjectNode node, String field, JsonNode value) {
        JsonNode before = node.get(field);
        restoreAfter(() -> {
            if (before == null) {
                node.remove(field);
            } else {
                node.set(field, before);
            }
        });
        if (value == null) {
            node.remove(field);
        } else {
            node.set(field, value);
        }
    }

    /** Runs when the test ends: the server stand-in lives as long as the JVM, so a test gives back the data it changed. */
    public void restoreAfter(Runnable restore) {
        restores.add(restore);
    }

    @Override
    protected void after() {
        for (Runnable restore : restores) {
            restore.run();
        }
    }

    @Override
    protected void before() throws Throwable {
        server();
        // Frames come at the display's pace, as on a device, rather than whenever the looper
        // idles (a layout listener that requests another layout would otherwise never let it idle).
        ShadowChoreographer.setPaused(true);
        clearStatics(ComponentHolder.class);
        // Nor has a new process the app's cached Realm configuration and HTTP clients (these hold
        // the previous test's AccountManager), or the Realm stand-in's open instances and
        // databases (files in the app's data, which Robolectric makes anew for each test).
        clearStatics(RealmModule.class);
        clearStatics(NetworkModule.class);
        // Nor FileProvider's cached roots, which name the previous test's data directory.
        for (String[] held : new String[][] {{"io.realm.BaseRealm", "OPEN"}, {"io.realm.RealmStore", "STORES"},
                {"androidx.core.content.FileProvider", "sCache"}}) {
            Field f = Class.forName(held[0]).getDeclaredField(held[1]);
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((java.util.Collection<?>) value).clear();
            }
        }
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
        EventBus bus = EventBus.getDefault();
        for (String map : new String[] {"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field f = EventBus.class.getDeclaredField(map);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(bus)).clear();
        }
        // Nor the bus's main-thread poster: a delivery the previous test left in the main looper's
        // queue (emptied between tests) would keep it marked active with events waiting, and no
        // event posted from a background thread would reach a MAIN subscriber again.
        Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
        posterField.setAccessible(true);
        Object poster = posterField.get(bus);
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(poster, false);
        Field queue = poster.getClass().getDeclaredField("queue");
        queue.setAccessible(true);
        java.lang.reflect.Method poll = queue.getType().getDeclaredMethod("poll");
        poll.setAccessible(true);
        while (poll.invoke(queue.get(poster)) != null) {
            // drops the previous test's undelivered events
        }
        Shadows.shadowOf(app()).grantPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.SET_ALARM,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.GET_ACCOUNTS);
        // The device's network is connected and validated (WorkManager's CONNECTED constraint
        // needs both from API 26 on).
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Runs the main looper, its clock moving on with real time, and lets background threads
     * (WorkManager, OkHttp) work until the condition holds; fails after the timeout.
     */
    public static void waitFor(String what, long timeoutMs, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                Thread.sleep(50);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Moves the main looper's clock on by the given time in small steps, running what falls due and
     * letting background threads work between the steps.
     */
    public static void settle(long ms) {
        for (long done = 0; done < ms; done += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clearStatics(Class<?> type) throws IllegalAccessException {
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                    && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
