// Stand-in for io.realm.RealmMigration of the Realm Java database.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
