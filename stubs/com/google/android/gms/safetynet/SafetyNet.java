// Stand-in for Google Play services SafetyNet (com.google.android.gms.safetynet.SafetyNet): a plain
// stand-in for the verification service that lets the code run.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
