package co.galnotor.shark;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The emulated device is not rooted. RootBeer looks for an su binary on the file system, and under
 * Robolectric that is the host's (a Linux host has /bin/su), not the device's.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {
    @Implementation
    protected boolean isRooted() {
        return false;
    }
}
