// Stand-in for Realm Java's RealmQuery (io.realm): Realm's native core can't run on the JVM here, so
// a query filters, sorts and limits the in-memory rows of one class, reading fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Date;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private Predicate<Object> filter = row -> true;
    private Comparator<Object> order;
    private long limit = Long.MAX_VALUE;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        Predicate<Object> previous = filter;
        filter = row -> previous.test(row) && test.test(Realm.get(field, row));
        return this;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return matching(fieldName, v -> v == null || value == null ? v == value
                : v instanceof Number ? compare(v, value) == 0 : v.equals(value));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return matching(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return matching(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return matching(fieldName, v -> v != null && ((String) v).contains(value));
    }

    /** Nulls come first in ascending order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> ascending = Comparator.comparing(row -> Realm.get(field, row),
                Comparator.nullsFirst(RealmQuery::compare));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    /**
     * Any value is stored unchecked, so limit(0) leaves findAll empty here, unlike Realm Java,
     * which throws IllegalArgumentException for a limit below 1.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The matching rows are copied once into a plain list, so later writes never show in it,
     * unlike Realm Java's findAll, whose RealmResults update themselves as the Realm changes.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(store);
        store.lock.lock();
        try {
            for (RealmModel row : store.table(clazz)) {
                if (filter.test(row)) {
                    results.add(clazz.cast(row));
                }
            }
        } finally {
            store.lock.unlock();
        }
        if (order != null) {
            results.sort(order);
        }
        if (results.size() > limit) {
            results.subList((int) limit, results.size()).clear();
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
