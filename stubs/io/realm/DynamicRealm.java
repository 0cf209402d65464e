// Stand-in for io.realm.DynamicRealm of the Realm Java database: the string-keyed view of a Realm that
// a RealmMigration receives. In the stand-in the schema is the model classes themselves, so schema
// changes only describe what the classes already are, and transform() runs over the kept objects.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return obtain(configuration, DynamicRealm.class, DynamicRealm::new);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public DynamicRealmObject createObject(String className) {
        Class<?> type = store.classNamed(className);
        if (type == null) throw new IllegalArgumentException("Class does not exist in the Realm schema: " + className);
        return new DynamicRealmObject(store.createByName(type));
    }
}
