/*
 * Timber tree whose log method drops every call, silencing planted output.
 */
package co.galnotor.shark.helpers;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // discards all log messages
    }

}
