package co.galnotor.shark.helpers;

import h.a.a;

public class ReleaseTree extends a.b_2 {

    /**
     * Every argument is ignored, so nothing passed here is stored or printed.
     */
    @Override
    protected void m(int priority, String tag, String message, Throwable t) {
        // discards all log messages
    }

}
