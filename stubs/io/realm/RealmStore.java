// Stand-in for the storage engine of the Realm Java database (io.realm:realm-android-library), whose
// native core has no build for this host. One in-memory store per Realm file path: the model objects
// themselves are kept (managed objects), per class and by @PrimaryKey where the class has one.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each Realm path's objects in memory, where the rows are the model instances themselves,
 * indexed per class and by normalized primary key. A write transaction is this store's
 * ReentrantLock plus a snapshot that cancel restores. Unlike Realm, whose other readers see a
 * transaction only once it commits, every change bumps version at once. Live results on any thread
 * therefore re-run their query against uncommitted rows. Listeners hear only after commit, through
 * a post to the Looper of the thread that registered them, and only when the fingerprint of what
 * they watch moved.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped on every structural change and commit; live results re-run their query when it moves. */
    volatile long version;
    /** Schema version of the configuration that first opened the store; -1 before that. */
    long schemaVersion = -1;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    /**
     * How often each stored row was written over by copyToRealmOrUpdate. Realm reports such a write
     * as a change even when the values stay the same, to the row's listeners and to those of the
     * results that hold the row or link to it.
     */
    private final Map<Object, Integer> rewrites = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    private Snapshot snapshot;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore get(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    // ---------------------------------------------------------------- model metadata

    static boolean isModelClass(Class<?> type) {
        return type != null && RealmModel.class.isAssignableFrom(type);
    }

    static ModelInfo info(Class<?> type) {
        ModelInfo info = INFOS.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    static final class ModelInfo {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Map<Field, Class<?>> listElementType = new HashMap<>();
        final Field primaryKey;
        final boolean hasLinks;

        ModelInfo(Class<?> type) {
            this.type = type;
            Field pk = null;
            boolean links = false;
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
                    if (RealmList.class.isAssignableFrom(f.getType())) {
                        Class<?> element = Object.class;
                        Type g = f.getGenericType();
                        if (g instanceof ParameterizedType) {
                            Type arg = ((ParameterizedType) g).getActualTypeArguments()[0];
                            if (arg instanceof Class) element = (Class<?>) arg;
                        }
                        listElementType.put(f, element);
                        links = true;
                    } else if (isModelClass(f.getType())) {
                        links = true;
                    }
                }
            }
            this.primaryKey = pk;
            this.hasLinks = links;
        }

        boolean isLink(Field f) {
            return isModelClass(f.getType());
        }

        boolean isList(Field f) {
            return listElementType.containsKey(f);
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return f;
        }

        Object newInstance() {
            try {
                Constructor<?> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + type.getName(), e);
            }
        }

        Object primaryKeyOf(Object object) {
            return normalizeKey(get(primaryKey, object));
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) return;
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static Object normalizeKey(Object key) {
        if (key instanceof Number && !(key instanceof Double) && !(key instanceof Float)) {
            return ((Number) key).longValue();
        }
        return key;
    }

    static Object copyValue(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    // ---------------------------------------------------------------- tables

    private static final class Table {
        final ModelInfo info;
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();

        Table(ModelInfo info) {
            this.info = info;
        }
    }

    private Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t == null) {
            t = new Table(info(type));
            tables.put(type, t);
        }
        return t;
    }

    synchronized List<Object> rows(Class<?> type) {
        Table t = tables.get(type);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.rows);
    }

    synchronized Object findByPrimaryKey(Class<?> type, Object key) {
        Table t = tables.get(type);
        return t == null ? null : t.byKey.get(normalizeKey(key));
    }

    synchronized boolean isEmpty() {
        for (Table t : tables.values()) if (!t.rows.isEmpty()) return false;
        return true;
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    /** The model class of that simple name among the classes the store has kept or been asked about. */
    Class<?> classNamed(String className) {
        for (Class<?> c : classes()) if (c.getSimpleName().equals(className)) return c;
        for (Class<?> c : INFOS.keySet()) if (c.getSimpleName().equals(className)) return c;
        return null;
    }

    <E> E createByName(Class<E> type) {
        checkInTransaction();
        E instance = type.cast(info(type).newInstance());
        for (Field f : info(type).fields) {
            if (info(type).isList(f)) {
                RealmList<?> list = new RealmList<>();
                list.manage(this);
                set(f, instance, list);
            }
        }
        addRow(instance);
        return instance;
    }

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this
                && !((RealmObject) object).realm$deleted;
    }

    private synchronized void addRow(Object managed) {
        Table t = table(managed.getClass());
        t.rows.add(managed);
        if (t.info.primaryKey != null) t.byKey.put(t.info.primaryKeyOf(managed), managed);
        if (managed instanceof RealmObject) {
            ((RealmObject) managed).realm$store = this;
            ((RealmObject) managed).realm$deleted = false;
        }
        version++;
    }

    // ---------------------------------------------------------------- transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commit() {
        checkInTransaction();
        try {
            adoptUnmanagedLinks();
            synchronized (this) {
                snapshot = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
        notifyListeners();
    }

    void cancel() {
        checkInTransaction();
        try {
            synchronized (this) {
                if (snapshot != null) snapshot.restore();
                snapshot = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** What the store held when the transaction began, so that cancelTransaction can roll back. */
    private final class Snapshot {
        final Map<Class<?>, List<Object>> rows = new HashMap<>();
        final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                rows.put(e.getKey(), new ArrayList<>(e.getValue().rows));
                ModelInfo info = e.getValue().info;
                for (Object row : e.getValue().rows) {
                    Object[] v = new Object[info.fields.size()];
                    for (int i = 0; i < v.length; i++) {
                        Object value = get(info.fields.get(i), row);
                        v[i] = value instanceof RealmList ? new ArrayList<>(((RealmList<?>) value).raw()) : value;
                    }
                    values.put(row, v);
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void restore() {
            for (Table t : tables.values()) {
                for (Object row : t.rows) {
                    if (!values.containsKey(row) && row instanceof RealmObject) {
                        ((RealmObject) row).realm$deleted = true;
                    }
                }
                t.rows.clear();
                t.byKey.clear();
            }
            for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
                Table t = table(e.getKey());
                for (Object row : e.getValue()) {
                    Object[] v = values.get(row);
                    for (int i = 0; i < v.length; i++) {
                        Field f = t.info.fields.get(i);
                        if (v[i] instanceof List && !(v[i] instanceof RealmList)) {
                            RealmList list = (RealmList) get(f, row);
                            if (list == null) {
                                list = new RealmList();
                                list.manage(RealmStore.this);
                                set(f, row, list);
                            }
                            list.raw().clear();
                            list.raw().addAll((List) v[i]);
                        } else {
                            set(f, row, v[i]);
                        }
                    }
                    t.rows.add(row);
                    if (t.info.primaryKey != null) t.byKey.put(t.info.primaryKeyOf(row), row);
                    if (row instanceof RealmObject) {
                        ((RealmObject) row).realm$store = RealmStore.this;
                        ((RealmObject) row).realm$deleted = false;
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- copy in / copy out

    <E> E copyToStore(E object, boolean update) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        ModelInfo info = info(object.getClass());
        if (update && info.primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getName());
        }
        return toManaged(object, update, new IdentityHashMap<>());
    }

    <E> E createObject(Class<E> type, Object primaryKey, boolean withKey) {
        checkInTransaction();
        ModelInfo info = info(type);
        if (withKey && info.primaryKey == null) {
            throw new RealmException("'" + type.getSimpleName() + "' does not have a primary key defined.");
        }
        // Only a boxed primary key is refused here. A class with a primitive key is created with
        // that field's default value, whereas Realm throws this RealmException for any class that
        // has a primary key.
        if (!withKey && info.primaryKey != null && !info.primaryKey.getType().isPrimitive()) {
            throw new RealmException("'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        Object instance = info.newInstance();
        if (withKey) {
            Object key = primaryKey;
            Class<?> kt = info.primaryKey.getType();
            if (key instanceof Number) {
                Number n = (Number) key;
                if (kt == int.class || kt == Integer.class) key = n.intValue();
                else if (kt == long.class || kt == Long.class) key = n.longValue();
                else if (kt == short.class || kt == Short.class) key = n.shortValue();
                else if (kt == byte.class || kt == Byte.class) key = n.byteValue();
            } else if (key instanceof String && kt != String.class) {
                key = Long.valueOf((String) key);
                if (kt == int.class || kt == Integer.class) key = ((Long) key).intValue();
            }
            set(info.primaryKey, instance, key);
        }
        for (Field f : info.fields) {
            if (info.isList(f)) {
                RealmList<?> list = new RealmList<>();
                list.manage(this);
                set(f, instance, list);
            } else if (info.isLink(f)) {
                set(f, instance, null);
            }
        }
        checkUniqueKey(info, instance);
        addRow(instance);
        return type.cast(instance);
    }

    private synchronized void checkUniqueKey(ModelInfo info, Object instance) {
        if (info.primaryKey == null) return;
        Object key = info.primaryKeyOf(instance);
        Table t = tables.get(info.type);
        if (t != null && t.byKey.containsKey(key)) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
        }
    }

    @SuppressWarnings("unchecked")
    <E> E toManaged(E object, boolean update, IdentityHashMap<Object, Object> cache) {
        if (object == null) return null;
        if (owns(object)) return object;
        Object done = cache.get(object);
        if (done != null) return (E) done;
        ModelInfo info = info(object.getClass());
        Object target = null;
        boolean existing = false;
        if (info.primaryKey != null) {
            target = findByPrimaryKey(info.type, info.primaryKeyOf(object));
            if (target != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Value already exists: " + info.primaryKeyOf(object));
                }
                existing = true;
            }
        }
        if (target == null) target = info.newInstance();
        cache.put(object, target);
        for (Field f : info.fields) {
            Object value = get(f, object);
            if (info.isList(f)) {
                RealmList<Object> list = existing ? (RealmList<Object>) get(f, target) : null;
                if (list == null) {
                    list = new RealmList<>();
                    list.manage(this);
                }
                List<Object> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : (Iterable<?>) value) {
                        // A nested object that has a primary key is always upserted, even inside a
                        // plain copyToRealm. Realm keeps the caller's update flag for nested
                        // objects and throws RealmPrimaryKeyConstraintException on an existing
                        // key.
                        elements.add(isModelClass(element == null ? null : element.getClass())
                                ? toManaged(element, update || hasKey(element), cache) : copyValue(element));
                    }
                }
                list.raw().clear();
                list.raw().addAll(elements);
                set(f, target, list);
            } else if (info.isLink(f)) {
                set(f, target, toManaged(value, update || hasKey(value), cache));
            } else {
                set(f, target, copyValue(value));
            }
        }
        if (!existing) addRow(target);
        else rewrites.merge(target, 1, Integer::sum);
        return (E) target;
    }

    private static boolean hasKey(Object object) {
        return object != null && info(object.getClass()).primaryKey != null;
    }

    /**
     * Links and lists of managed objects that were set to unmanaged objects are brought into the
     * store at commit, as Realm does when such a value is set on a managed object.
     */
    @SuppressWarnings("unchecked")
    private void adoptUnmanagedLinks() {
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        boolean changed = true;
        while (changed) {
            changed = false;
            List<Table> all;
            synchronized (this) {
                all = new ArrayList<>(tables.values());
            }
            for (Table t : all) {
                if (!t.info.hasLinks) continue;
                List<Object> rows;
                synchronized (this) {
                    rows = new ArrayList<>(t.rows);
                }
                for (Object row : rows) {
                    for (Field f : t.info.fields) {
                        Object value = get(f, row);
                        if (value == null) continue;
                        if (t.info.isList(f)) {
                            RealmList<Object> list = (RealmList<Object>) value;
                            if (list.store != this) {
                                list.manage(this);
                                changed = true;
                            }
                            List<Object> raw = list.raw();
                            for (int i = 0; i < raw.size(); i++) {
                                Object element = raw.get(i);
                                if (element instanceof RealmObject && !owns(element)) {
                                    if (((RealmObject) element).realm$deleted) {
                                        raw.remove(i--);
                                    } else {
                                        raw.set(i, toManaged(element, hasKey(element), cache));
                                    }
                                    changed = true;
                                }
                            }
                        } else if (t.info.isLink(f) && !owns(value)) {
                            set(f, row, value instanceof RealmObject && ((RealmObject) value).realm$deleted
                                    ? null : toManaged(value, hasKey(value), cache));
                            changed = true;
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E detachedCopy(E object, int depth, int maxDepth, IdentityHashMap<Object, Object> cache) {
        if (object == null || depth > maxDepth) return null;
        Object done = cache.get(object);
        if (done != null) return (E) done;
        ModelInfo info = info(object.getClass());
        Object copy = info.newInstance();
        cache.put(object, copy);
        for (Field f : info.fields) {
            Object value = get(f, object);
            if (info.isList(f)) {
                if (value == null || depth == maxDepth) {
                    set(f, copy, depth == maxDepth ? null : value);
                    continue;
                }
                RealmList<Object> list = new RealmList<>();
                for (Object element : (Iterable<?>) value) {
                    list.raw().add(element != null && isModelClass(element.getClass())
                            ? detachedCopy(element, depth + 1, maxDepth, cache) : copyValue(element));
                }
                set(f, copy, list);
            } else if (info.isLink(f)) {
                set(f, copy, detachedCopy(value, depth + 1, maxDepth, cache));
            } else {
                set(f, copy, copyValue(value));
            }
        }
        return (E) copy;
    }

    // ---------------------------------------------------------------- deletion

    void delete(Collection<?> objects) {
        checkInTransaction();
        IdentityHashMap<Object, Boolean> gone = new IdentityHashMap<>();
        synchronized (this) {
            for (Object object : objects) {
                if (!owns(object)) continue;
                Table t = tables.get(object.getClass());
                if (t == null) continue;
                removeIdentity(t.rows, object);
                if (t.info.primaryKey != null) t.byKey.remove(t.info.primaryKeyOf(object));
                ((RealmObject) object).realm$deleted = true;
                gone.put(object, Boolean.TRUE);
            }
            if (gone.isEmpty()) return;
            version++;
            unlink(gone);
        }
    }

    synchronized void deleteClass(Class<?> type) {
        checkInTransaction();
        Table t = tables.get(type);
        if (t == null) return;
        delete(new ArrayList<>(t.rows));
    }

    synchronized void deleteAll() {
        checkInTransaction();
        clear();
    }

    synchronized void clear() {
        for (Table t : tables.values()) {
            for (Object row : t.rows) {
                if (row instanceof RealmObject) ((RealmObject) row).realm$deleted = true;
            }
            t.rows.clear();
            t.byKey.clear();
        }
        version++;
    }

    /** Realm clears links to a deleted object and drops it from every list. */
    private void unlink(IdentityHashMap<Object, Boolean> gone) {
        for (Table t : tables.values()) {
            if (!t.info.hasLinks) continue;
            for (Object row : t.rows) {
                for (Field f : t.info.fields) {
                    Object value = get(f, row);
                    if (value == null) continue;
                    if (t.info.isList(f)) {
                        Iterator<?> it = ((RealmList<?>) value).raw().iterator();
                        while (it.hasNext()) if (gone.containsKey(it.next())) it.remove();
                    } else if (gone.containsKey(value)) {
                        set(f, row, null);
                    }
                }
            }
        }
    }

    private static void removeIdentity(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- change listeners

    /** A listener and what it listens to; delivered on the Looper of the thread that registered it. */
    static final class ListenerEntry {
        final Object owner;
        final RealmChangeListener<Object> listener;
        final Handler handler;
        final BaseRealm realm;
        int fingerprint;

        ListenerEntry(Object owner, RealmChangeListener<Object> listener, Handler handler, BaseRealm realm) {
            this.owner = owner;
            this.listener = listener;
            this.handler = handler;
            this.realm = realm;
        }
    }

    @SuppressWarnings("unchecked")
    void addListener(Object owner, RealmChangeListener<?> listener, BaseRealm realm) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread ");
        }
        for (ListenerEntry e : listeners) {
            if (e.owner == owner && e.listener == listener) return;
        }
        ListenerEntry entry = new ListenerEntry(owner, (RealmChangeListener<Object>) listener, new Handler(looper), realm);
        entry.fingerprint = fingerprint(owner);
        listeners.add(entry);
    }

    void removeListener(Object owner, RealmChangeListener<?> listener) {
        for (ListenerEntry e : listeners) {
            if (e.owner == owner && (listener == null || e.listener == listener)) listeners.remove(e);
        }
    }

    void removeListenersOf(BaseRealm realm) {
        for (ListenerEntry e : listeners) {
            if (e.realm == realm) listeners.remove(e);
        }
    }

    private void notifyListeners() {
        for (final ListenerEntry e : listeners) {
            final int now = fingerprint(e.owner);
            if (!(e.owner instanceof BaseRealm) && now == e.fingerprint) continue;
            e.fingerprint = now;
            e.handler.post(() -> {
                if (!listeners.contains(e) || e.realm.isClosed()) return;
                e.listener.onChange(e.owner);
            });
        }
    }

    /** Identity and field values of what a listener watches; a change of it is a change to report. */
    private int fingerprint(Object owner) {
        if (owner instanceof RealmResults) {
            int h = 1;
            for (Object element : ((RealmResults<?>) owner).refreshed()) h = 31 * h + shallowHash(element);
            return h;
        }
        if (owner instanceof RealmObject) {
            return ((RealmObject) owner).realm$deleted ? -1 : shallowHash(owner);
        }
        return 0;
    }

    private int shallowHash(Object object) {
        if (object == null) return 0;
        int h = 31 * System.identityHashCode(object) + rewrites.getOrDefault(object, 0);
        ModelInfo info = info(object.getClass());
        for (Field f : info.fields) {
            Object value = get(f, object);
            int v;
            if (value == null) v = 0;
            else if (info.isList(f)) {
                v = 1;
                for (Object element : ((RealmList<?>) value).raw()) v = 31 * v + System.identityHashCode(element);
            } else if (info.isLink(f)) v = 31 * System.identityHashCode(value) + rewrites.getOrDefault(value, 0);
            else if (value instanceof byte[]) v = Arrays.hashCode((byte[]) value);
            else v = value.hashCode();
            h = 31 * h + v;
        }
        return h;
    }
}
