// Stand-in for Firebase Realtime Database's Query (not served): an ordered, bounded view of one
// node of the in-memory tree in FirebaseDatabase, and the listeners attached to it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    private static final String BY_KEY = "$key";
    final FirebaseDatabase db;
    final List<String> path;
    private final String orderBy;
    private final Object start;
    private final Object end;
    private final int limitLast;

    Query(FirebaseDatabase db, List<String> path, String orderBy, Object start, Object end, int limitLast) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limitLast = limitLast;
    }

    /**
     * Each orderBy call here replaces the order set before it, while Firebase throws
     * IllegalArgumentException when a query gets a second orderBy call.
     */
    public Query orderByKey() {
        return new Query(db, path, BY_KEY, start, end, limitLast);
    }

    public Query orderByChild(String child) {
        return new Query(db, path, child, start, end, limitLast);
    }

    /**
     * A second startAt or endAt call here replaces the earlier bound, while Firebase throws
     * IllegalArgumentException. A number bound under orderByKey is accepted here and compared as
     * its text, such as "5.0", while Firebase rejects it.
     */
    public Query startAt(double value) {
        return new Query(db, path, orderBy, value, end, limitLast);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderBy, value, end, limitLast);
    }

    public Query endAt(double value) {
        return new Query(db, path, orderBy, start, value, limitLast);
    }

    public Query endAt(String value) {
        return new Query(db, path, orderBy, start, value, limitLast);
    }

    /**
     * A limit of 0 or less here means no limit, because children only cuts when limitLast > 0.
     * Firebase throws IllegalArgumentException for such a limit, and for a second limit call.
     */
    public Query limitToLast(int limit) {
        return new Query(db, path, orderBy, start, end, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(listener, false);
        return listener;
    }

    /** Only a registration made through an equal query (same path, order, bounds and limit) is removed. */
    public void removeEventListener(ValueEventListener listener) {
        db.registrations.removeIf(r -> r.listener == listener && r.query.equals(this));
    }

    public void removeEventListener(ChildEventListener listener) {
        db.registrations.removeIf(r -> r.listener == listener && r.query.equals(this));
    }

    private void register(Object listener, boolean once) {
        List<Runnable> events = new ArrayList<>();
        synchronized (db) {
            Registration registration = new Registration(this, listener, once);
            registration.update(events, true);
            if (!once) db.registrations.add(registration);
        }
        FirebaseDatabase.post(events);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A plain reference sees its node; a query sees its ordered, bounded children. */
    Object value() {
        if (orderBy == null && start == null && end == null && limitLast == 0) return db.read(path);
        Map<String, Object> children = children();
        return children.isEmpty() ? null : children;
    }

    Map<String, Object> children() {
        Object node = db.read(path);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) entries.addAll(FirebaseDatabase.castMap(node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        if (orderBy != null && !orderBy.equals(BY_KEY)) {
            entries.sort(((Comparator<Map.Entry<String, Object>>) (a, b) -> compareValues(sortValue(a), sortValue(b))).thenComparing(byKey));
        }
        entries.removeIf(e -> start != null && compareBound(e, start) < 0 || end != null && compareBound(e, end) > 0);
        if (limitLast > 0 && entries.size() > limitLast) entries = entries.subList(entries.size() - limitLast, entries.size());
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) result.put(e.getKey(), e.getValue());
        return result;
    }

    private Object sortValue(Map.Entry<String, Object> entry) {
        return entry.getValue() instanceof Map ? FirebaseDatabase.castMap(entry.getValue()).get(orderBy) : null;
    }

    private int compareBound(Map.Entry<String, Object> entry, Object bound) {
        // With no order set, bounds here are compared with child keys, while Firebase compares
        // them with priorities, its default order.
        if (orderBy == null || orderBy.equals(BY_KEY)) return FirebaseDatabase.KEY_ORDER.compare(entry.getKey(), String.valueOf(bound));
        return compareValues(sortValue(entry), bound);
    }

    /** null, false, true, numbers, text, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        return v instanceof String ? 4 : 5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Query)) return false;
        Query q = (Query) o;
        return path.equals(q.path) && Objects.equals(orderBy, q.orderBy) && Objects.equals(start, q.start)
                && Objects.equals(end, q.end) && limitLast == q.limitLast;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderBy, start, end, limitLast);
    }

    /** One attached listener and what it last saw, so that only changes are told. */
    static final class Registration {
        final Query query;
        final Object listener;
        private final boolean once;
        private Object last;

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        private boolean alive() {
            return once || query.db.registrations.contains(this);
        }

        void update(List<Runnable> events, boolean initial) {
            if (listener instanceof ValueEventListener) {
                Object now = query.value();
                if (!initial && Objects.equals(now, last)) return;
                last = now;
                DataSnapshot snapshot = new DataSnapshot(query.key(), now);
                events.add(() -> {
                    if (alive()) ((ValueEventListener) listener).onDataChange(snapshot);
                });
                return;
            }
            // No onChildMoved is ever sent from here, while Firebase sends one when a child's
            // place in the order changes.
            ChildEventListener children = (ChildEventListener) listener;
            Map<String, Object> now = query.children();
            Map<String, Object> before = initial || last == null ? new LinkedHashMap<>() : FirebaseDatabase.castMap(last);
            last = now;
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (now.containsKey(e.getKey())) continue;
                DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
                events.add(() -> {
                    if (alive()) children.onChildRemoved(snapshot);
                });
            }
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
                String previousKey = previous;
                previous = e.getKey();
                if (!before.containsKey(e.getKey())) {
                    events.add(() -> {
                        if (alive()) children.onChildAdded(snapshot, previousKey);
                    });
                } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                    events.add(() -> {
                        if (alive()) children.onChildChanged(snapshot, previousKey);
                    });
                }
            }
        }
    }
}
