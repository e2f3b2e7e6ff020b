// Stand-in for Realm Java's Realm (io.realm): Realm's native core can't run on the JVM here, so each
// Realm file keeps its objects in memory, one store per file path, while the file itself only marks
// that the store exists.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmFileException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> stores = new HashMap<>();
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private final Store store;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        if (touch(file)) {
            stores.remove(file.getPath());
        }
        Store store = stores.computeIfAbsent(file.getPath(), path -> new Store(configuration.key));
        // The key is only compared with the key the in-memory store was first made with, and
        // nothing is encrypted; stores last only as long as the process, so a new process opens
        // any existing path with any key, unlike Realm, which checks the key against the file's
        // contents.
        if (!Arrays.equals(store.key, configuration.key)) {
            throw new RealmFileException("Unable to open a realm at path '" + file + "': invalid encryption key");
        }
        return new Realm(store);
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        stores.remove(configuration.getPath());
        return new File(configuration.getPath()).delete();
    }

    /** Creates the file if it is missing and tells whether it did. */
    private static boolean touch(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            throw new RealmFileException(e.getMessage());
        }
    }

    public void writeEncryptedCopyTo(File destination, byte[] key) {
        Store copy = new Store(key);
        store.lock.lock();
        try {
            store.tables.forEach((type, rows) -> rows.forEach(row -> copy.add(copyOf(row))));
        } finally {
            store.lock.unlock();
        }
        synchronized (Realm.class) {
            touch(destination);
            stores.put(destination.getAbsolutePath(), copy);
        }
    }

    /**
     * Unlike Realm, closing marks nothing as closed: this instance stays usable afterwards, and no
     * instance is tied to the thread that opened it.
     */
    @Override
    public void close() {
        if (store.lock.isHeldByCurrentThread()) {
            cancelTransaction();
        }
    }

    public void beginTransaction() {
        if (store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.lock.lock();
        store.savedTables = new HashMap<>();
        store.savedRows = new IdentityHashMap<>();
        store.tables.forEach((type, rows) -> {
            store.savedTables.put(type, new ArrayList<>(rows));
            rows.forEach(row -> store.savedRows.put(row, copyOf(row)));
        });
    }

    public void commitTransaction() {
        store.checkWrite();
        store.savedTables = null;
        store.savedRows = null;
        store.lock.unlock();
    }

    public void cancelTransaction() {
        store.checkWrite();
        store.tables = store.savedTables;
        store.savedRows.forEach((row, saved) -> copyFields(saved, row));
        store.savedTables = null;
        store.savedRows = null;
        store.lock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.lock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return createObject(clazz, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkWrite();
        E object = newInstance(clazz);
        Field key = primaryKey(clazz);
        // createObject(clazz) on a class with a primary key is accepted here and leaves the key
        // field unset, whereas Realm refuses it and asks for the key value.
        if (key != null && primaryKeyValue != null) {
            if (store.find(clazz, key, primaryKeyValue) != null) {
                // Realm throws RealmPrimaryKeyConstraintException for a duplicate primary key;
                // this stub throws IllegalArgumentException, here and in copyToRealm.
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            set(key, object, primaryKeyValue);
        }
        return store.add(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyToRealm(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealm(object, true);
    }

    /** A row with the object's primary key is updated in place, or refused unless update is set. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyToRealm(E object, boolean update) {
        store.checkWrite();
        Field key = primaryKey(object.getClass());
        E existing = key == null ? null : (E) store.find(object.getClass(), key, get(key, object));
        if (existing == null) {
            return store.add(copyOf(object));
        }
        if (!update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
        }
        copyFields(object, existing);
        return existing;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // The copy is shallow: fields that point to other managed objects still point to those
        // same instances, whereas Realm's copyFromRealm makes a detached deep copy.
        return copyOf(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        realmObjects.forEach(object -> copies.add(copyOf(object)));
        return copies;
    }

    /** Objects of one Realm file, by class, with the rows as they were when a write began. */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final byte[] key;
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        private Map<Class<?>, List<RealmModel>> savedTables;
        private Map<RealmModel, RealmModel> savedRows;

        Store(byte[] key) {
            this.key = key;
        }

        List<RealmModel> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, type -> new ArrayList<>());
        }

        void checkWrite() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        <E extends RealmModel> E add(E object) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
            }
            table(object.getClass()).add(object);
            return object;
        }

        void delete(RealmModel object) {
            checkWrite();
            table(object.getClass()).removeIf(row -> row == object);
        }

        RealmModel find(Class<?> clazz, Field key, Object value) {
            for (RealmModel row : table(clazz)) {
                if (Objects.equals(get(key, row), value)) {
                    return row;
                }
            }
            return null;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> type = clazz; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value instanceof Date ? ((Date) value).clone() : value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> type = clazz; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a no-argument constructor: " + clazz, e);
        }
    }

    /** Copies the model's own fields, not those of RealmObject, so the target keeps its store. */
    private static void copyFields(Object from, Object to) {
        for (Class<?> type = from.getClass(); type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    set(field, to, get(field, from));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        copyFields(object, copy);
        return copy;
    }
}
