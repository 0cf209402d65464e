// Stand-in for the logging.core.Logger logger, which is no published library: hands each line on to Timber.
package logging.core;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }
}
