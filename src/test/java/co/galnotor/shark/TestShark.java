package co.galnotor.shark;

import com.facebook.soloader.SoLoader;

/**
 * The application under Robolectric: Shark itself, with Fresco's native-library loader in its test
 * mode, since a JVM host has no application native-library directory for it to scan.
 */
public class TestShark extends Shark {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
