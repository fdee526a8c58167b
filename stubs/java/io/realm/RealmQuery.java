/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A query over the objects of one class (or over a result or list). Conditions are ANDed; or()
 * starts another alternative, not() negates the next condition or group, as in Realm.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<E>> sorts = new ArrayList<>();
    private String distinctField;
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    private static final class Group {
        final List<List<Predicate<Object>>> terms = new ArrayList<>();
        boolean notNext;
        boolean negated;

        Group() {
            terms.add(new ArrayList<>());
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> term : terms) {
                boolean all = true;
                for (Predicate<Object> predicate : term) {
                    if (!predicate.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        Group group = groups.peek();
        if (group.notNext) {
            predicate = predicate.negate();
            group.notNext = false;
        }
        group.terms.get(group.terms.size() - 1).add(predicate);
        return this;
    }

    /** The values a field path reaches: one, or one per element where the path crosses a list. */
    private List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object value = RealmObjectCopier.get(RealmObjectCopier.field(o.getClass(), names[i]), o);
                if (value instanceof List && i < names.length - 1) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> any(final String field, final Predicate<Object> test) {
        checkField(field);
        return add(object -> {
            for (Object value : values(object, field)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Checks the path only while it runs through single links: once a step is a list or a plain
     * value, the remaining names go unchecked until the query runs, while Realm checks every step
     * of a path, list links included, when the condition is added.
     */
    private void checkField(String path) {
        Class<?> type = clazz;
        for (String name : path.split("\\.")) {
            if (type == null) {
                return;
            }
            Field field = RealmObjectCopier.field(type, name);
            type = RealmModel.class.isAssignableFrom(field.getType()) ? field.getType() : null;
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (isIntegral(x) && isIntegral(y)) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static String fold(Object value, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) value).toLowerCase(Locale.ROOT) : (String) value;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        final Group group = groups.pop();
        return add(group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().notNext = true;
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return any(fieldName, v -> (v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return any(fieldName, v -> (v instanceof String && !((String) v).isEmpty()) || (v instanceof Collection && !((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // A field that is not a String passes here and fails with ClassCastException only when the
        // query runs and meets a non-null value; Realm rejects a condition whose argument type
        // does not match the field when it is added.
        return any(fieldName, v -> value == null ? v == null : v != null && fold(v, casing).equals(fold(value, casing)));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equalToValue(fieldName, value);
    }

    /**
     * Any argument type is compared with any field type, so a mismatch such as an Integer against
     * a String field just never matches, where Realm throws IllegalArgumentException.
     */
    private RealmQuery<E> equalToValue(String fieldName, Object value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> value == null ? v != null : v == null || !fold(v, casing).equals(fold(value, casing)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqualToValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqualToValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqualToValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqualToValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqualToValue(fieldName, value);
    }

    private RealmQuery<E> notEqualToValue(String fieldName, Object value) {
        return any(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return any(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return any(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return any(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return any(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v != null && fold(v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v != null && fold(v, casing).endsWith(fold(value, casing)));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            final String field = fieldNames[i];
            checkField(field);
            // A path that crosses a list sorts by the first value it reaches, and a list that is
            // empty throws IndexOutOfBoundsException; Realm refuses to sort on a path through a
            // list field.
            Comparator<E> comparator = (a, b) -> compare(values(a, field).get(0), values(b, field).get(0));
            sorts.add(sortOrders[i] == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        checkField(fieldName);
        this.distinctField = fieldName;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 is allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    /** Runs the query on the objects as they are now. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> rows = source != null ? new ArrayList<>(source) : (List<E>) realm.store.rows(clazz);
        List<E> matches = new ArrayList<>();
        Group group = groups.peek();
        for (E row : rows) {
            if (row instanceof io.realm.internal.RealmObjectProxy) {
                ((io.realm.internal.RealmObjectProxy) row).realmGet$proxyState().readBy(realm);
            }
            if (!(row instanceof RealmModel) || RealmObject.isValid((RealmModel) row)) {
                if (group.test(row)) {
                    matches.add(row);
                }
            }
        }
        if (!sorts.isEmpty()) {
            Comparator<E> comparator = sorts.get(0);
            for (int i = 1; i < sorts.size(); i++) {
                comparator = comparator.thenComparing(sorts.get(i));
            }
            matches.sort(comparator);
        }
        if (distinctField != null) {
            List<E> distinct = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (E row : matches) {
                Object value = values(row, distinctField).get(0);
                if (!seen.contains(value)) {
                    seen.add(value);
                    distinct.add(row);
                }
            }
            matches = distinct;
        }
        if (limit > 0 && matches.size() > limit) {
            matches = new ArrayList<>(matches.subList(0, (int) limit));
        }
        return matches;
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, false);
    }

    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> matches = evaluate();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Unlike count, findAll and findFirst, these four aggregates run without calling
     * realm.checkIfValid; Realm's aggregate methods check the Realm first.
     */
    public Number sum(String fieldName) {
        return RealmResults.sum(evaluate(), fieldName, this);
    }

    public double average(String fieldName) {
        return RealmResults.average(evaluate(), fieldName, this);
    }

    public Number min(String fieldName) {
        return RealmResults.extreme(evaluate(), fieldName, this, -1);
    }

    public Number max(String fieldName) {
        return RealmResults.extreme(evaluate(), fieldName, this, 1);
    }

    List<Object> valuesOf(Object object, String fieldName) {
        checkField(fieldName);
        return values(object, fieldName);
    }

    static int compareValues(Object a, Object b) {
        return compare(a, b);
    }

    Class<E> getModelClass() {
        return clazz;
    }
}
