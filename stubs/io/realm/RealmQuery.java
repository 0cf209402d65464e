// Stand-in for io.realm.RealmQuery of the Realm Java database: conditions over the objects of one
// model class in the in-memory store (or over a RealmList / RealmResults), evaluated in Java.
// Conditions are ANDed; or() starts an alternative; beginGroup/endGroup nest; not() negates the next
// condition or group. Field names may follow links and lists ("activityCategory.id").
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Builds a tree of Group predicates as conditions are added, with not() and beginGroup() feeding
 * negateNext and or() opening a new alternative in the current group. evaluator() copies the root
 * group, the sort keys and the source supplier into a function that filters and sorts the source
 * list each time it runs, skipping deleted objects. A condition on a path holds when any value the
 * path reaches passes, so a path through a list matches if one element matches.
 */
public class RealmQuery<E> {

    private final BaseRealm realm;
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private Group current = new Group(null, false);
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    private RealmQuery(BaseRealm realm, RealmStore store, Class<E> clazz, Supplier<List<Object>> source) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    static <E> RealmQuery<E> createQuery(BaseRealm realm, Class<E> clazz) {
        RealmStore store = realm.store;
        return new RealmQuery<>(realm, store, clazz, () -> store.rows(clazz));
    }

    @SuppressWarnings("unchecked")
    public static <E> RealmQuery<E> createQueryFromList(RealmList<E> list) {
        Class<E> type = (Class<E>) list.elementClass();
        return new RealmQuery<>(null, list.store, type, () -> new ArrayList<>(list.raw()));
    }

    @SuppressWarnings("unchecked")
    public static <E> RealmQuery<E> createQueryFromResult(RealmResults<E> results) {
        return new RealmQuery<>(results.realm, results.store, results.clazz, () -> new ArrayList<>(results.refreshed()));
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    // ---------------------------------------------------------------- grouping

    private static final class Group implements Predicate<Object> {
        final Group parent;
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(Group parent, boolean negated) {
            this.parent = parent;
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object object) {
            boolean any = false;
            for (List<Predicate<Object>> all : alternatives) {
                boolean ok = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(object)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Predicate<Object> p = negateNext ? condition.negate() : condition;
        negateNext = false;
        List<List<Predicate<Object>>> alternatives = current.alternatives;
        alternatives.get(alternatives.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        current = new Group(current, negateNext);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (current.parent == null) throw new UnsupportedOperationException("Unbalanced endGroup()");
        Group group = current;
        current = group.parent;
        List<List<Predicate<Object>>> alternatives = current.alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        current.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------- field paths

    /** Checks the path against the model classes, as Realm does when a condition is added. */
    private void checkPath(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Non-empty field name required.");
        if (clazz == null || !RealmStore.isModelClass(clazz)) return;
        Class<?> type = clazz;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            RealmStore.ModelInfo info = RealmStore.info(type);
            Field f = info.field(parts[i]);
            if (i < parts.length - 1) {
                if (info.isList(f)) type = info.listElementType.get(f);
                else if (info.isLink(f)) type = f.getType();
                else throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '"
                            + type.getSimpleName() + "' is not a link.");
            }
        }
    }

    /** The values a path reaches from an object; links through lists reach every element. */
    static List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                RealmStore.ModelInfo info = RealmStore.info(o.getClass());
                Field f = info.field(parts[i]);
                Object v = RealmStore.get(f, o);
                if (i < parts.length - 1 && v instanceof RealmList) {
                    next.addAll(((RealmList<?>) v).raw());
                } else if (i < parts.length - 1 && v == null) {
                    // a null link reaches nothing
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> anyValue(String path, Predicate<Object> test) {
        checkPath(path);
        return add(object -> {
            for (Object v : values(object, path)) if (test.test(v)) return true;
            return false;
        });
    }

    // ---------------------------------------------------------------- comparisons

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) return a == b;
        if (a instanceof String && b instanceof String) {
            // Case-insensitive matching here uses Java's equalsIgnoreCase and toLowerCase for all
            // characters, while Realm limits case-insensitive matching to Latin-1 characters.
            return casing == null || casing.d() ? a.equals(b) : ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof Number && b instanceof Number) return compareNumbers((Number) a, (Number) b) == 0;
        if (a instanceof Date && b instanceof Date) return ((Date) a).getTime() == ((Date) b).getTime();
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    static int compareNumbers(Number a, Number b) {
        boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
        return integral ? Long.compare(a.longValue(), b.longValue()) : Double.compare(a.doubleValue(), b.doubleValue());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return compareNumbers((Number) a, (Number) b);
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return 0;
    }

    private RealmQuery<E> equal(String field, Object value, Case casing) {
        return anyValue(field, v -> same(v, value, casing));
    }

    private RealmQuery<E> notEqual(String field, Object value, Case casing) {
        return anyValue(field, v -> !same(v, value, casing));
    }

    private RealmQuery<E> compare(String field, Object value, Predicate<Integer> accept) {
        if (value == null) throw new IllegalArgumentException("Non-null value required.");
        return anyValue(field, v -> v != null && accept.test(compareValues(v, value)));
    }

    private RealmQuery<E> oneOf(String field, Object[] values, Case casing) {
        checkPath(field);
        if (values == null || values.length == 0) {
            return add(object -> false);
        }
        return anyValue(field, v -> {
            for (Object candidate : values) if (same(v, candidate, casing)) return true;
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        checkPath(fieldName);
        return add(object -> {
            List<Object> values = values(object, fieldName);
            if (values.isEmpty()) return true;
            for (Object v : values) if (v == null) return true;
            return false;
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return anyValue(fieldName, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        checkPath(fieldName);
        return add(object -> {
            for (Object v : values(object, fieldName)) if (!isEmptyValue(v)) return false;
            return true;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return anyValue(fieldName, v -> !isEmptyValue(v));
    }

    private static boolean isEmptyValue(Object v) {
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        if (v instanceof List) return ((List<?>) v).isEmpty();
        return false;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, null);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return oneOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return oneOf(fieldName, values, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, byte[] value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value, null);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return anyValue(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return anyValue(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return anyValue(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return anyValue(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return anyValue(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, int kind) {
        if (value == null) throw new IllegalArgumentException("Non-null value required.");
        boolean sensitive = casing == null || casing.d();
        String wanted = sensitive ? value : value.toLowerCase();
        return anyValue(fieldName, v -> {
            if (!(v instanceof String)) return false;
            String s = sensitive ? (String) v : ((String) v).toLowerCase();
            switch (kind) {
                case 0: return s.contains(wanted);
                case 1: return s.startsWith(wanted);
                case 2: return s.endsWith(wanted);
                default: return s.matches(likePattern(wanted));
            }
        });
    }

    private static String likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return "(?s)" + regex;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 3);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 3);
    }

    // ---------------------------------------------------------------- sorting

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkPath(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) sort(fieldNames[i], sortOrders[i]);
        return this;
    }

    static Comparator<Object> comparator(List<String> fields, List<Sort> orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.size(); i++) {
                List<Object> va = values(a, fields.get(i));
                List<Object> vb = values(b, fields.get(i));
                int c = compareValues(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                if (c != 0) return orders.get(i) == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    // ---------------------------------------------------------------- results

    private Supplier<List<E>> evaluator() {
        if (current.parent != null) throw new UnsupportedOperationException("Missing endGroup()");
        if (realm != null) realm.checkIfValid();
        final Group root = current;
        final List<String> fields = new ArrayList<>(sortFields);
        final List<Sort> orders = new ArrayList<>(sortOrders);
        final Supplier<List<Object>> from = source;
        return () -> {
            List<Object> matching = new ArrayList<>();
            for (Object o : from.get()) {
                if (o instanceof RealmObject && ((RealmObject) o).realm$deleted) continue;
                if (root.test(o)) matching.add(o);
            }
            if (!fields.isEmpty()) matching.sort(comparator(fields, orders));
            @SuppressWarnings("unchecked") List<E> typed = (List<E>) matching;
            return typed;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, clazz, evaluator());
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query at once on the calling thread, so the results are complete on return,
        // while Realm answers immediately and loads the results in the background.
        return findAll();
    }

    public E findFirst() {
        List<E> all = evaluator().get();
        return all.isEmpty() ? null : all.get(0);
    }

    public E findFirstAsync() {
        // Returns the matching object or null right away, while Realm returns a placeholder object
        // that is not loaded until the background query completes.
        return findFirst();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return sort(fieldName).findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return sort(fieldNames, sortOrders).findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public RealmResults<E> distinct(String fieldName) {
        checkPath(fieldName);
        final Supplier<List<E>> all = evaluator();
        return new RealmResults<>(realm, store, clazz, () -> {
            List<E> distinct = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (E e : all.get()) {
                List<Object> v = values(e, fieldName);
                Object key = v.isEmpty() ? null : v.get(0);
                boolean found = false;
                for (Object s : seen) if (same(s, key, null)) { found = true; break; }
                if (!found) {
                    seen.add(key);
                    distinct.add(e);
                }
            }
            return distinct;
        });
    }

    public long count() {
        return evaluator().get().size();
    }

    public Number sum(String fieldName) {
        return RealmResults.aggregate(evaluator().get(), fieldName, 's');
    }

    public double average(String fieldName) {
        return RealmResults.aggregate(evaluator().get(), fieldName, 'a').doubleValue();
    }

    public Number min(String fieldName) {
        return RealmResults.aggregate(evaluator().get(), fieldName, '<');
    }

    public Number max(String fieldName) {
        return RealmResults.aggregate(evaluator().get(), fieldName, '>');
    }

    public Date minimumDate(String fieldName) {
        return RealmResults.extremeDate(evaluator().get(), fieldName, false);
    }

    public Date maximumDate(String fieldName) {
        return RealmResults.extremeDate(evaluator().get(), fieldName, true);
    }
}
