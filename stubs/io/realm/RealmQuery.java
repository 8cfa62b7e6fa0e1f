/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * A query over the objects of one class in the store, or over the elements of a list or results.
 * Conditions are joined with "and" unless or() stands between them; beginGroup()/endGroup() bracket
 * them and not() negates the next condition or group. A field name may be a path through links and
 * lists ("recipients.address", "lastMessage.date"); a condition on a path through a list holds when it
 * holds for any element. sort(), distinct() and limit() apply in the order they are called, so the
 * last sort() decides first and earlier ones break its ties.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Supplier<List<E>> source;
    private final boolean cacheable;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();

    /** One bracket level: a disjunction of conjunctions. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> anyOf = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            anyOf.add(new ArrayList<>());
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> terms = new ArrayList<>();
            for (List<Predicate<Object>> t : anyOf) {
                terms.add(new ArrayList<>(t));
            }
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> all : terms) {
                    boolean ok = true;
                    for (Predicate<Object> c : all) {
                        if (!c.test(o)) {
                            ok = false;
                            break;
                        }
                    }
                    if (ok) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Realm realm, RealmStore store, Supplier<List<E>> source, boolean cacheable) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        this.cacheable = cacheable;
        groups.push(new Group(false));
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("There is no group to end.");
        }
        Group g = groups.pop();
        groups.peek().anyOf.get(groups.peek().anyOf.size() - 1).add(g.toPredicate());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    private RealmQuery<E> condition(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> anyOf = groups.peek().anyOf;
        anyOf.get(anyOf.size() - 1).add(p);
        return this;
    }

    /** Holds when some value the path reaches matches. */
    private RealmQuery<E> any(String fieldName, Predicate<Object> match) {
        // Field names are checked only as objects are tested, so a wrong name throws only when the
        // query runs, and never when there is nothing to test; Realm throws as soon as the
        // condition is added.
        return condition(o -> {
            for (Object v : RealmFields.values(o, fieldName, true)) {
                if (match.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> !same(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        Object[] copy = values.clone();
        return any(fieldName, v -> {
            for (Object w : copy) {
                if (same(v, w, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v instanceof String && value != null && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v instanceof String && value != null && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v instanceof String && value != null && fold((String) v, casing).endsWith(fold(value, casing)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return greaterThan(fieldName, (long) value);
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

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return greaterThanOrEqualTo(fieldName, (long) value);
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

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return lessThan(fieldName, (long) value);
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

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return lessThanOrEqualTo(fieldName, (long) value);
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

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(o -> {
            for (Object v : RealmFields.values(o, fieldName, true)) {
                if (v != null) {
                    return true;
                }
            }
            return false;
        });
    }

    /** An empty string or list (a null value is not empty). */
    public RealmQuery<E> isEmpty(String fieldName) {
        return condition(o -> {
            for (Object v : RealmFields.values(o, fieldName, false)) {
                if (isEmptyValue(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return condition(o -> {
            for (Object v : RealmFields.values(o, fieldName, false)) {
                if (v != null && !isEmptyValue(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean isEmptyValue(Object v) {
        return (v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty());
    }

    // ---- ordering

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Sorts by the first field, then by the second for ties, and so on. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<E> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String name = fieldNames[i];
            // A path through a list sorts by its first value here; Realm refuses to sort on a path
            // that crosses a list.
            Comparator<E> c = (a, b) -> compare(RealmFields.first(a, name), RealmFields.first(b, name));
            if (sortOrders[i] == Sort.DESCENDING) {
                c = c.reversed();
            }
            order = order == null ? c : order.thenComparing(c);
        }
        Comparator<E> finalOrder = order;
        steps.add(list -> {
            List<E> sorted = new ArrayList<>(list);
            sorted.sort(finalOrder);
            return sorted;
        });
        return this;
    }

    /** Keeps the first object of each distinct combination of the fields' values. */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(fieldName);
        names.addAll(java.util.Arrays.asList(remainingFieldNames));
        steps.add(list -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E e : list) {
                List<Object> key = new ArrayList<>();
                for (String n : names) {
                    key.add(distinctKey(RealmFields.first(e, n)));
                }
                if (seen.add(key)) {
                    kept.add(e);
                }
            }
            return kept;
        });
        return this;
    }

    private static Object distinctKey(Object v) {
        return v instanceof Number && !(v instanceof Double || v instanceof Float) ? (Object) ((Number) v).longValue() : v;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        steps.add(list -> list.size() <= limit ? list : new ArrayList<>(list.subList(0, (int) limit)));
        return this;
    }

    // ---- running

    /** The matching objects, in query order, as of now. */
    private Supplier<List<E>> evaluator() {
        if (groups.size() > 1) {
            throw new IllegalStateException("A group was begun but not ended.");
        }
        Predicate<Object> match = groups.peek().toPredicate();
        List<UnaryOperator<List<E>>> ops = new ArrayList<>(steps);
        return () -> {
            List<E> out = new ArrayList<>();
            for (E e : source.get()) {
                if (match.test(e)) {
                    out.add(e);
                }
            }
            for (UnaryOperator<List<E>> op : ops) {
                out = op.apply(out);
            }
            return out;
        };
    }

    private List<E> run() {
        if (realm != null) {
            realm.checkOpen();
        }
        return evaluator().get();
    }

    /** Live results: they run the query again whenever the store has changed. */
    public RealmResults<E> findAll() {
        if (realm != null) {
            realm.checkOpen();
        }
        return new RealmResults<>(realm, store, evaluator(), cacheable);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /** The largest number in the field, or null when no object has one. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    /** The sum: a Long for whole-number fields, otherwise a Double. */
    public Number sum(String fieldName) {
        long whole = 0;
        double real = 0;
        boolean anyReal = false;
        for (Number n : numbers(fieldName)) {
            if (n instanceof Double || n instanceof Float) {
                anyReal = true;
                real += n.doubleValue();
            } else {
                whole += n.longValue();
            }
        }
        return anyReal ? (Number) (real + whole) : (Number) whole;
    }

    private Number extreme(String fieldName, int sign) {
        Number best = null;
        for (Number n : numbers(fieldName)) {
            if (best == null || compare(n, best) * sign > 0) {
                best = n;
            }
        }
        if (best == null || best instanceof Double || best instanceof Float) {
            return best;
        }
        return best.longValue();
    }

    private List<Number> numbers(String fieldName) {
        List<Number> out = new ArrayList<>();
        for (E e : run()) {
            for (Object v : RealmFields.values(e, fieldName, true)) {
                if (v instanceof Number) {
                    out.add((Number) v);
                } else if (v != null) {
                    throw new IllegalArgumentException("Field '" + fieldName + "' is not a number");
                }
            }
        }
        return out;
    }

    // ---- value comparison

    private static String fold(String s, Case casing) {
        // Lower-cases every letter Java knows; Realm's Case.INSENSITIVE matching covers only Latin
        // letters, so other scripts still compare with their case there.
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    private static boolean isWhole(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String) {
            return fold((String) a, casing).equals(fold((String) b, casing));
        }
        return a.equals(b);
    }

    /** Orders values; null comes first, numbers compare by value whatever their boxed type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isWhole(a) && isWhole(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Values of " + a.getClass().getSimpleName() + " and "
                + b.getClass().getSimpleName() + " cannot be compared");
    }
}
