package io.realm;

import java.util.Date;
import co.galnotor.shark.domain.entities.RemoteFile;

/**
 * Accessor pairs for the fields Attachment keeps; the entity implements each on its plain fields.
 */
public interface AttachmentRealmInterface {
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$displayName();
    void realmSet$displayName(String value);
    RemoteFile realmGet$file();
    void realmSet$file(RemoteFile value);
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$key();
    void realmSet$key(String value);
    int realmGet$position();
    void realmSet$position(int value);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date value);
}
