// Stand-in for the log.output.Log2 logger, which is no published library: hands each line on to Timber.
package log.output;

import timber.log.Timber;

public final class Log2 {
    private Log2() {
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
