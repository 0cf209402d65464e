package co.galnotor.shark.event;

/**
 * Wraps one Exception reference, returned as stored; a null argument stays null.
 */
public class ExceptionHolder {
    private Exception exception;

    public ExceptionHolder(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

}
