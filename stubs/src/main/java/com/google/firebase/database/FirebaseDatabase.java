// Stand-in for Firebase Realtime Database (not served): one in-memory tree on this device. It starts
// from the "database" section of the backend stand-in's seed, which that server answers at /.json
// (the address in the system property mellatro.local.host); what the app writes is kept here and
// reaches the listeners it attached; no persistence or rules.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static int pushCounter;

    /** Keys that are 32-bit integers come first, in numeric order, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    private Object root;
    private String loadedFrom;
    final List<Query.Registration> registrations = new CopyOnWriteArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    synchronized Object read(List<String> path) {
        load();
        Object node = root;
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    synchronized void write(List<String> path, Object value) {
        load();
        root = put(root, path, 0, value);
        List<Runnable> events = new ArrayList<>();
        for (Query.Registration r : registrations) r.update(events, false);
        post(events);
    }

    /** The tree starts anew from each backend that the app is pointed at; without one it starts empty. */
    private void load() {
        String host = System.getProperty("mellatro.local.host");
        if (host == null || host.equals(loadedFrom)) return;
        loadedFrom = host;
        try (InputStream in = new URL("http://" + host + "/.json").openStream()) {
            root = toTree(MAPPER.readValue(in, Object.class));
        } catch (IOException e) {
            root = null;
        }
    }

    /** Copies each map on the path, so snapshots already handed out never change. */
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll(castMap(node));
        Object child = put(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    static void post(List<Runnable> events) {
        if (!events.isEmpty()) new Handler(Looper.getMainLooper()).post(() -> events.forEach(Runnable::run));
    }

    /** Turns what the app writes (objects, lists, numbers) into the tree's maps, Longs, Doubles, Strings and Booleans. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof List) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), list.get(i));
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(e.getValue());
                if (child != null) map.put(String.valueOf(e.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        return toTree(MAPPER.convertValue(value, Object.class));
    }

    static <T> T fromTree(Object value, java.lang.reflect.Type type) {
        JavaType javaType = MAPPER.getTypeFactory().constructType(type);
        return value == null ? null : MAPPER.convertValue(value, javaType);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    /** Keys sort in the order they were made: 8 characters of time, then 12 of a counter. */
    static synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) key[i] = PUSH_CHARS.charAt((int) (now % 64));
        int n = pushCounter;
        for (int i = 19; i >= 8; i--, n /= 64) key[i] = PUSH_CHARS.charAt(n % 64);
        return new String(key);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }
}
