// Stand-in for io.realm.RealmResults of the Realm Java database: the live result of a query. It runs
// its query again whenever the in-memory store changed since it last looked; iterators walk a
// snapshot, so objects may be deleted while iterating.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

/**
 * Holds the query result as a list that is rebuilt from the evaluator whenever the store's version
 * has moved since the last look. Reads, aggregates and deletes all go through that rebuild, while
 * iterators walk a copy of the list. Sort, distinct and where start a new query from this result.
 */
public class RealmResults<E> extends AbstractList<E> {

    final BaseRealm realm;
    final RealmStore store;
    final Class<E> clazz;
    private final Supplier<List<E>> evaluator;
    private List<E> data;
    private long seenVersion = Long.MIN_VALUE;

    RealmResults(BaseRealm realm, RealmStore store, Class<E> clazz, Supplier<List<E>> evaluator) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.evaluator = evaluator;
        refreshed();
    }

    synchronized List<E> refreshed() {
        long now = store != null ? store.version : seenVersion + 1;
        if (data == null || now != seenVersion) {
            data = evaluator.get();
            seenVersion = now;
        }
        return data;
    }

    @Override
    public E get(int location) {
        return refreshed().get(location);
    }

    @Override
    public int size() {
        return refreshed().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(refreshed()).iterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new ArrayList<>(refreshed()).listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new ArrayList<>(refreshed()).listIterator(location);
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public RealmQuery<E> where() {
        return RealmQuery.createQueryFromResult(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public RealmResults<E> distinct(String fieldName) {
        return where().distinct(fieldName);
    }

    public E first() {
        List<E> list = refreshed();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(0);
    }

    public E first(E defaultValue) {
        List<E> list = refreshed();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public E last() {
        List<E> list = refreshed();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(list.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> list = refreshed();
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    private RealmStore writableStore() {
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        return store;
    }

    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(refreshed());
        if (list.isEmpty()) return false;
        writableStore().delete(list);
        return true;
    }

    public void deleteFromRealm(int location) {
        writableStore().delete(java.util.Collections.singletonList(refreshed().get(location)));
    }

    public boolean deleteFirstFromRealm() {
        List<E> list = refreshed();
        if (list.isEmpty()) return false;
        writableStore().delete(java.util.Collections.singletonList(list.get(0)));
        return true;
    }

    public boolean deleteLastFromRealm() {
        List<E> list = refreshed();
        if (list.isEmpty()) return false;
        writableStore().delete(java.util.Collections.singletonList(list.get(list.size() - 1)));
        return true;
    }

    public Number min(String fieldName) {
        return aggregate(refreshed(), fieldName, '<');
    }

    public Number max(String fieldName) {
        return aggregate(refreshed(), fieldName, '>');
    }

    public Number sum(String fieldName) {
        return aggregate(refreshed(), fieldName, 's');
    }

    public double average(String fieldName) {
        return aggregate(refreshed(), fieldName, 'a').doubleValue();
    }

    public Date minDate(String fieldName) {
        return extremeDate(refreshed(), fieldName, false);
    }

    public Date maxDate(String fieldName) {
        return extremeDate(refreshed(), fieldName, true);
    }

    /** min ('<'), max ('>'), sum ('s') or average ('a') of a numeric field; min/max of nothing is null. */
    static Number aggregate(List<?> objects, String fieldName, char kind) {
        Number best = null;
        double sum = 0;
        long longSum = 0;
        boolean integral = true;
        int count = 0;
        for (Object o : objects) {
            List<Object> values = RealmQuery.values(o, fieldName);
            Object v = values.isEmpty() ? null : values.get(0);
            // Values that are not numbers are skipped, so min or max over a field of any other
            // type gives null. Realm instead throws IllegalArgumentException for such a field.
            if (!(v instanceof Number)) continue;
            Number n = (Number) v;
            if (n instanceof Double || n instanceof Float) integral = false;
            sum += n.doubleValue();
            longSum += n.longValue();
            count++;
            if (best == null || (kind == '<' ? RealmQuery.compareNumbers(n, best) < 0 : RealmQuery.compareNumbers(n, best) > 0)) {
                best = n;
            }
        }
        switch (kind) {
            // With no numeric value seen, integral stays true and the sum is a Long 0 even for a
            // double or float field. Realm returns the type that matches the field's column.
            case 's': return integral ? (Number) longSum : (Number) sum;
            case 'a': return count == 0 ? 0d : sum / count;
            default: return best;
        }
    }

    static Date extremeDate(List<?> objects, String fieldName, boolean max) {
        Date best = null;
        for (Object o : objects) {
            List<Object> values = RealmQuery.values(o, fieldName);
            Object v = values.isEmpty() ? null : values.get(0);
            if (!(v instanceof Date)) continue;
            Date d = (Date) v;
            if (best == null || (max ? d.after(best) : d.before(best))) best = d;
        }
        return best;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store == null) throw new IllegalStateException("Listeners can only be added to managed results.");
        store.addListener(this, listener, realm != null ? realm : BaseRealm.openOnThisThread(store));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (store != null) store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.removeListener(this, null);
    }
}
