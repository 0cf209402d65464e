package co.galnotor.shark;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

/**
 * The application under Robolectric: Shark itself, with Fresco's native-library loader in its test
 * mode, since a JVM host has no application native-library directory for it to scan.
 */
public class TestShark extends Shark {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        startProcessLifecycle();
        super.onCreate();
    }

    /**
     * A new process has a new ProcessLifecycleOwner, which lifecycle-process's provider attaches
     * before the application's onCreate. Robolectric keeps the one of the previous test's
     * application (its screen counts and observers) and creates a provider only when it is asked for.
     */
    private void startProcessLifecycle() {
        try {
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            set(owner, "mRegistry", new LifecycleRegistry(owner));
            ProviderInfo provider = getPackageManager().getProviderInfo(
                    new ComponentName(this, ProcessLifecycleOwnerInitializer.class), 0);
            new ProcessLifecycleOwnerInitializer().attachInfo(this, provider);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
