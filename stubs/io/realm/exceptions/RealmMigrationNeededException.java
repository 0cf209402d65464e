// Stand-in for io.realm.exceptions.RealmMigrationNeededException of the Realm Java database.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }

    public RealmMigrationNeededException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
