// Stand-in for io.realm.DynamicRealmObject of the Realm Java database: a kept model object read and
// written by field name.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject extends RealmObject {
    private final transient Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    private Field field(String fieldName) {
        return RealmStore.info(object.getClass()).field(fieldName);
    }

    public Object get(String fieldName) {
        return RealmStore.get(field(fieldName), object);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmList<Object> list = (RealmList<Object>) get(fieldName);
        // Only add() through this view reaches the stored list. Set, remove or clear on it change
        // only the view's own copy, while Realm's list writes every change back to the object.
        RealmList<DynamicRealmObject> view = new RealmList<DynamicRealmObject>() {
            @Override
            public void add(int location, DynamicRealmObject element) {
                list.add(location, element.object);
            }
        };
        if (list != null) for (Object o : list) view.raw().add(new DynamicRealmObject(o));
        return view;
    }

    public void set(String fieldName, Object value) {
        Field f = field(fieldName);
        if (value instanceof DynamicRealmObject) value = ((DynamicRealmObject) value).object;
        if (value instanceof Number) {
            Number n = (Number) value;
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == short.class || t == Short.class) value = n.shortValue();
            else if (t == byte.class || t == Byte.class) value = n.byteValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
        }
        RealmStore.set(f, object, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
