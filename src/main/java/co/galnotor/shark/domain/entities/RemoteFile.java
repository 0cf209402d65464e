/*
 * A Realm-stored holder for a single remote file reference, the original string.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;

public class RemoteFile extends RealmObject {

    private String original;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
