/*
 * Persists one entry of an option list in Realm (id, key, sort position, value and display name)
 * and deletes itself on request; the public accessors pass through realmGet$ and realmSet$ methods
 * that read and write the fields.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.helpers.TextHelper;

import io.realm.RealmObject;
import io.realm.t;

public class ComboItem extends RealmObject implements t {
    private int id;
    private String key;
    private int position;
    private String value;
    private String displayName;

    public ComboItem() {
    }

    /**
     * Only deletes this record; every field is a primitive or string, so there are no linked
     * objects to remove first.
     */
    public void clearSelf() { deleteFromRealm(); }

    /**
     * The one getter that normalises its value: the stored name goes through
     * TextHelper.nullToEmpty, while key and value are returned exactly as stored.
     */
    public String getDisplayName() {
        return TextHelper.nullToEmpty(realmGet$displayName());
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

    public String getValue() {
        return realmGet$value();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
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

    public void setValue(String value) {
        realmSet$value(value);
    }

    public ComboItem(int id, String value, int position, String displayName) {
        realmSet$id(id);
        realmSet$value(value);
        realmSet$position(position);
        realmSet$displayName(displayName);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
