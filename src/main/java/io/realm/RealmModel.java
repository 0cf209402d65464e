package io.realm;

/**
 * Marker for Realm model objects.
 */
public interface RealmModel {}
