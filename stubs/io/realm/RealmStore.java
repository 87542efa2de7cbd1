// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import android.os.Handler;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one configuration, a table per model class in insertion order. One thread at a
 * time holds the write transaction; beginning one records every stored object's fields, so that a
 * cancel restores them and a commit can tell whether anything changed before notifying listeners.
 */
final class RealmStore {
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmObject>> tablesBefore;
    private Map<RealmObject, Object[]> fieldsBefore;
    private long version;

    synchronized long version() {
        return version;
    }

    boolean inTransaction() {
        return writeLock.isLocked();
    }

    void checkWriting() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : (List<E>) new ArrayList<>(table);
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            tablesBefore = new HashMap<>();
            fieldsBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    fieldsBefore.put(object, snapshot(object));
                }
            }
        }
    }

    void commit() {
        boolean changed = false;
        try {
            synchronized (this) {
                // Unmanaged objects set on links of stored objects join the store, as Realm copies them in.
                Map<RealmObject, RealmObject> seen = new IdentityHashMap<>();
                for (List<RealmObject> table : new ArrayList<>(tables.values())) {
                    for (RealmObject object : new ArrayList<>(table)) {
                        put(object, true, seen);
                    }
                }
                changed = differs(tables, tablesBefore) || differs(tablesBefore, tables);
                for (Map.Entry<RealmObject, Object[]> before : fieldsBefore.entrySet()) {
                    RealmObject object = before.getKey();
                    changed |= !object.deleted && !Arrays.equals(snapshot(object), before.getValue());
                }
                tablesBefore = null;
                fieldsBefore = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
        if (changed) {
            notifyListeners();
        }
    }

    void cancel() {
        try {
            synchronized (this) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject object : table) {
                        if (!fieldsBefore.containsKey(object)) {
                            object.store = null;
                        }
                    }
                }
                tables.clear();
                tables.putAll(tablesBefore);
                for (Map.Entry<RealmObject, Object[]> before : fieldsBefore.entrySet()) {
                    RealmObject object = before.getKey();
                    Field[] fields = fields(object.getClass());
                    Object[] values = before.getValue();
                    for (int i = 0; i < fields.length; i++) {
                        set(fields[i], object, values[2 * i]);
                        if (values[2 * i] instanceof List) {
                            restoreList(values[2 * i], (List<?>) values[2 * i + 1]);
                        }
                    }
                    object.deleted = false;
                    object.store = this;
                }
                tablesBefore = null;
                fieldsBefore = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    synchronized void put(RealmObject object, boolean update) {
        put(object, update, new IdentityHashMap<>());
    }

    /**
     * Stores the object and the objects it links to, and returns the stored one: the object itself,
     * or, when update is set, the stored object with the same primary key after taking its fields.
     */
    private RealmObject put(RealmObject object, boolean update, Map<RealmObject, RealmObject> seen) {
        RealmObject stored = seen.get(object);
        if (stored != null) {
            return stored;
        }
        if (object.deleted) {
            throw new IllegalArgumentException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (object.store != null && object.store != this) {
            throw new IllegalArgumentException("Objects which belong to another Realm cannot be inserted.");
        }
        stored = object;
        Field key = key(object.getClass());
        if (object.store == null && key != null) {
            Object id = get(key, object);
            for (RealmObject other : tables.getOrDefault(object.getClass(), Collections.emptyList())) {
                if (RealmQuery.same(id, get(key, other))) {
                    if (!update) {
                        // A repeated primary key fails here with IllegalArgumentException, where
                        // Realm throws its own RealmPrimaryKeyConstraintException.
                        throw new IllegalArgumentException("Primary key value already exists: " + id + " ("
                                + object.getClass().getSimpleName() + ")");
                    }
                    stored = other;
                }
            }
        }
        seen.put(object, stored);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                RealmObject linked = put((RealmObject) value, update, seen);
                if (linked != value) {
                    set(field, object, linked);
                }
            } else if (value instanceof List) {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmObject) {
                        RealmObject linked = put((RealmObject) list.get(i), update, seen);
                        if (linked != list.get(i)) {
                            list.set(i, linked);
                        }
                    }
                }
            }
        }
        if (stored != object) {
            copyFields(object, stored);
        } else if (object.store == null) {
            object.store = this;
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            version++;
        }
        return stored;
    }

    /** Removes the objects, and the links and list entries pointing to them, as Realm does. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject object : objects) {
            if (object.store == this && !object.deleted) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (RealmObject object : gone) {
            object.deleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        set(field, object, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
        version++;
    }

    void addListener(RealmResults<?> results, RealmChangeListener<?> listener, Handler handler) {
        for (Listener added : listeners) {
            if (added.results == results && added.listener == listener) {
                return;
            }
        }
        listeners.add(new Listener(results, listener, handler));
    }

    /** Removes the results' listener, or all its listeners when listener is null. */
    void removeListeners(RealmResults<?> results, RealmChangeListener<?> listener) {
        listeners.removeIf(added -> added.results == results && (listener == null || added.listener == listener));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyListeners() {
        // Every registered listener is posted after any commit that changed the store, whatever
        // model class or result the change touched, whereas Realm calls a results listener only
        // when those results themselves changed.
        for (Listener added : listeners) {
            added.handler.post(() -> {
                if (listeners.contains(added) && added.results.isValid()) {
                    ((RealmChangeListener) added.listener).onChange(added.results);
                }
            });
        }
    }

    private static boolean differs(Map<Class<?>, List<RealmObject>> a, Map<Class<?>, List<RealmObject>> b) {
        for (Map.Entry<Class<?>, List<RealmObject>> table : a.entrySet()) {
            if (!table.getValue().equals(b.getOrDefault(table.getKey(), Collections.emptyList()))) {
                return true;
            }
        }
        return false;
    }

    /** Each field's value, followed by a copy of its elements when it is a list. */
    private static Object[] snapshot(RealmObject object) {
        Field[] fields = fields(object.getClass());
        Object[] values = new Object[2 * fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[2 * i] = get(fields[i], object);
            if (values[2 * i] instanceof List) {
                values[2 * i + 1] = new ArrayList<>((List<?>) values[2 * i]);
            }
        }
        return values;
    }

    private static void copyFields(RealmObject from, RealmObject to) {
        for (Field field : fields(from.getClass())) {
            Object value = get(field, from);
            Object current = get(field, to);
            if (value instanceof List && current instanceof List) {
                if (current != value) {
                    restoreList(current, (List<?>) value);
                }
            } else if (value instanceof List) {
                RealmList<Object> copy = new RealmList<>();
                copy.addAll((List<?>) value);
                set(field, to, copy);
            } else {
                set(field, to, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void restoreList(Object list, List<?> elements) {
        List<Object> target = (List<Object>) list;
        List<Object> copy = new ArrayList<>(elements);
        target.clear();
        target.addAll(copy);
    }

    /** The stored fields of a model class and its superclasses below RealmObject. */
    static Field[] fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields.toArray(new Field[0]);
        });
    }

    /** The fields along a dotted path such as "recipients.address", following links and lists. */
    static List<Field> path(Class<?> clazz, String fieldName) {
        List<Field> path = new ArrayList<>();
        Class<?> current = clazz;
        for (String name : fieldName.split("\\.", -1)) {
            if (current == null) {
                throw new IllegalArgumentException("Invalid query: '" + fieldName + "' does not follow links.");
            }
            Field found = null;
            for (Field field : fields(current)) {
                if (field.getName().equals(name)) {
                    found = field;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            path.add(found);
            current = linkedClass(found);
        }
        return path;
    }

    private static Class<?> linkedClass(Field field) {
        if (RealmObject.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (List.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
            Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof WildcardType) {
                element = ((WildcardType) element).getUpperBounds()[0];
            }
            if (element instanceof Class && RealmObject.class.isAssignableFrom((Class<?>) element)) {
                return (Class<?>) element;
            }
        }
        return null;
    }

    /** The values at the end of the path: one per element of each list on the way; null past a null link. */
    static List<Object> values(Object object, List<Field> path) {
        List<Object> values = Collections.singletonList(object);
        for (Field field : path) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                Object v = value == null ? null : get(field, value);
                if (v instanceof List) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            values = next;
        }
        return values;
    }

    private static Field key(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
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
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Listener {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;
        final Handler handler;

        Listener(RealmResults<?> results, RealmChangeListener<?> listener, Handler handler) {
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }
    }
}
