package io.realm;

/**
 * Takes the Realm handle u plus the schema versions before and after migrating.
 */
public interface e1 {

    /**
     * Migrates the given Realm from oldVersion to newVersion.
     */
    void migrate(u realm, long oldVersion, long newVersion);
}
