package io.realm;

import co.galnotor.shark.domain.entities.RemotePhoto;

/**
 * Accessor pairs for the fields Photo keeps; the entity implements each on its plain fields.
 */
public interface k0 {
    String realmGet$description();
    void realmSet$description(String value);
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    RemotePhoto realmGet$photo();
    void realmSet$photo(RemotePhoto value);
    int realmGet$position();
    void realmSet$position(int value);
}
