// Stand-in for io.realm.FieldAttribute of the Realm Java database.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
