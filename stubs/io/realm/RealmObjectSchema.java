// Stand-in for io.realm.RealmObjectSchema of the Realm Java database (see DynamicRealm): the fields
// are those of the model class; transform() hands every kept object of the class to the function.
package io.realm;

import java.util.List;

/**
 * Answers hasField() and transform() from the model class and the store's kept objects, and
 * accepts schema edits without applying them.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    private Class<?> type() {
        return realm.store.classNamed(className);
    }

    public boolean hasField(String fieldName) {
        Class<?> type = type();
        return type != null && RealmStore.info(type).byName.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Ignores every argument and returns this, whereas Realm changes the schema; the other
        // edit methods below do the same.
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        Class<?> type = type();
        if (type == null) return this;
        List<Object> rows = realm.store.rows(type);
        for (Object row : rows) function.apply(new DynamicRealmObject(row));
        return this;
    }
}
