// Stand-in for Realm Java (io.realm:realm-android-library 10.x), which cannot run on a JVM host
// (native library for Android only, bytecode transformer): it keeps objects in memory.
package io.realm;

import androidx.annotation.Nullable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query over one model class: the conditions all hold (a condition on a path through a list holds
 * when any element matches), then the sorts apply one after the other
 * (a later sort takes precedence, the earlier ones break its ties).
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery(RealmQuery<E> query) {
        this(query.realm, query.clazz);
        conditions.addAll(query.conditions);
        sorts.addAll(query.sorts);
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable String value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable Long value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable Integer value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable Boolean value) {
        return where(fieldName, v -> !same(v, value));
    }

    /** Matches a value equal to one of the given ones; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        List<Object> list = values == null ? new ArrayList<>() : Arrays.asList(values.clone());
        return where(fieldName, v -> list.stream().anyMatch(value -> same(v, value)));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, v -> v instanceof Number && ((Number) v).longValue() >= from && ((Number) v).longValue() <= to);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    /** Case-sensitive, as Realm's default. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order; the order among equal values is kept. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        List<Field> path = RealmStore.path(clazz, fieldName);
        Comparator<Object> ascending = (a, b) -> compare(first(a, path), first(b, path));
        sorts.add(sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
        return this;
    }

    /** Live results: reading them again re-runs this query on the store. */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, new RealmQuery<>(this));
    }

    /** The same as findAll(): the results are loaded at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @Nullable
    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /** The largest value of the field, as a Long for whole numbers and a Double otherwise; null when there is none. */
    @Nullable
    public Number max(String fieldName) {
        List<Field> path = RealmStore.path(clazz, fieldName);
        Number max = null;
        for (E object : evaluate()) {
            for (Object value : RealmStore.values(object, path)) {
                if (value instanceof Number && (max == null || compare(value, max) > 0)) {
                    max = (Number) value;
                }
            }
        }
        if (max == null) {
            return null;
        }
        return whole(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    List<E> evaluate() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : realm.configuration.store.all(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        for (Comparator<Object> sort : sorts) {
            found.sort(sort);
        }
        return found;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        List<Field> path = RealmStore.path(clazz, fieldName);
        conditions.add(object -> RealmStore.values(object, path).stream().anyMatch(test));
        return this;
    }

    private static Object first(Object object, List<Field> path) {
        List<Object> values = RealmStore.values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Equality that treats numbers of different boxed types by value. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            return whole(x) && whole(y) ? Long.compare(x.longValue(), y.longValue())
                    : Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean whole(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
