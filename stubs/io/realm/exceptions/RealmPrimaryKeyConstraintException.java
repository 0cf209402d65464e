// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException of the Realm Java database.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }

    public RealmPrimaryKeyConstraintException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
