/*
 * Persisted Realm record for a file attachment, holding an id, a key, a position, display text, an
 * update time and a link to a RemoteFile. The display name and description getters turn null into
 * an empty string, which lets toString join them with the formatted update time without null
 * checks. The other accessors forward to the realmGet$/realmSet$ methods unchanged.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.TextHelper;

import io.realm.AttachmentRealmInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Attachment extends RealmObject implements AttachmentRealmInterface {
    private int id;
    private String key;
    /**
     * Plain int ordering value that reads as 0 when unset; nothing here checks for duplicates.
     */
    private int position;
    private String displayName;
    private String description;
    private Date updatedAt;
    private RemoteFile file;

    /**
     * Must run in a write transaction and deletes only this row; Realm does not cascade, so the
     * linked RemoteFile stays in the Realm.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    public String getDescription() {
        return TextHelper.nullToEmpty(realmGet$description());
    }

    public String getDisplayName() {
        return TextHelper.nullToEmpty(realmGet$displayName());
    }

    public RemoteFile getFile() {
        return realmGet$file();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setFile(RemoteFile file) {
        realmSet$file(file);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @Override
    public String toString() {
        // Builds three lines: display name, description, then updatedAt in
        // DateUtils.longDateFormat. A missing description still yields its line, so a name of
        // Shelf with no description gives Shelf, a newline, another newline, then the date.
        return getDisplayName().concat("\n").concat(getDescription()).concat("\n")
                .concat(DateUtils.format(getUpdatedAt(), DateUtils.longDateFormat));
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public RemoteFile realmGet$file() {
        return file;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$displayName(String value) {
        displayName = value;
    }

    @Override
    public void realmSet$file(RemoteFile value) {
        file = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$key(String value) {
        key = value;
    }

    @Override
    public void realmSet$position(int value) {
        position = value;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        updatedAt = value;
    }
}
