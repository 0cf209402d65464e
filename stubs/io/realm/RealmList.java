// Stand-in for io.realm.RealmList of the Realm Java database. Unmanaged it is a plain list; once its
// owner is in the in-memory store it is managed: objects added to it are brought into the store
// (updated by primary key where the class has one), as Realm does.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> list = new ArrayList<>();
    /** The store of the owning object, or null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        list.addAll(Arrays.asList(objects));
    }

    List<E> raw() {
        return list;
    }

    void manage(RealmStore store) {
        this.store = store;
    }

    Class<?> elementClass() {
        for (E e : list) if (e != null) return e.getClass();
        return null;
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (store == null || object == null || !RealmStore.isModelClass(object.getClass()) || store.owns(object)) {
            return object;
        }
        boolean hasKey = RealmStore.info(object.getClass()).primaryKey != null;
        return store.toManaged(object, hasKey, new IdentityHashMap<>());
    }

    private void changed() {
        modCount++;
        if (store != null) store.version++;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        // Realm returns false for a managed list once its Realm is closed or its owning object is
        // deleted; this stub always returns true.
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public E get(int location) {
        return list.get(location);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int location, E object) {
        if (object == null && store != null) throw new IllegalArgumentException("RealmList does not accept null values");
        E previous = list.set(location, managed(object));
        changed();
        return previous;
    }

    @Override
    public void add(int location, E object) {
        if (object == null && store != null) throw new IllegalArgumentException("RealmList does not accept null values");
        list.add(location, managed(object));
        changed();
    }

    @Override
    public E remove(int location) {
        E removed = list.remove(location);
        changed();
        return removed;
    }

    @Override
    public void clear() {
        list.clear();
        changed();
    }

    public void move(int oldPos, int newPos) {
        E object = list.remove(oldPos);
        list.add(newPos, object);
        changed();
    }

    public E first() {
        if (list.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return list.get(0);
    }

    public E first(E defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public E last() {
        if (list.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return list.get(list.size() - 1);
    }

    public E last(E defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    public RealmQuery<E> where() {
        return RealmQuery.createQueryFromList(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    private RealmStore writableStore() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        return store;
    }

    public boolean deleteAllFromRealm() {
        RealmStore s = writableStore();
        if (list.isEmpty()) return false;
        s.delete(new ArrayList<>(list));
        list.clear();
        changed();
        return true;
    }

    public void deleteFromRealm(int location) {
        RealmStore s = writableStore();
        E object = list.remove(location);
        s.delete(Collections.singletonList(object));
        changed();
    }

    public boolean deleteFirstFromRealm() {
        // Realm throws UnsupportedOperationException for an unmanaged list here. This stub returns
        // false for an empty unmanaged list before deleteFromRealm checks for a store, and throws
        // only when the list has items; deleteLastFromRealm does the same.
        if (list.isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (list.isEmpty()) return false;
        deleteFromRealm(list.size() - 1);
        return true;
    }

    public Number min(String fieldName) {
        // Realm throws UnsupportedOperationException for min, max, sum, average, minDate and
        // maxDate on an unmanaged list; this stub aggregates the plain list either way.
        return RealmResults.aggregate(list, fieldName, '<');
    }

    public Number max(String fieldName) {
        return RealmResults.aggregate(list, fieldName, '>');
    }

    public Number sum(String fieldName) {
        return RealmResults.aggregate(list, fieldName, 's');
    }

    public double average(String fieldName) {
        return RealmResults.aggregate(list, fieldName, 'a').doubleValue();
    }

    public Date minDate(String fieldName) {
        return RealmResults.extremeDate(list, fieldName, false);
    }

    public Date maxDate(String fieldName) {
        return RealmResults.extremeDate(list, fieldName, true);
    }
}
