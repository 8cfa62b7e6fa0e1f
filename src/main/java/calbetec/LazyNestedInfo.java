/*
 * Deferred computation over a ClassOwner, where kind picks what invoke returns. Kind 0 maps the
 * container's enum-constant fields by name. Kind 1 returns the set of the container class's
 * declared classes that pass two ClassFilter checks. Any other kind returns the owner's first and
 * second values as a pair. Nothing is cached, so each invoke recomputes its result.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.TuplesKt;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyNestedInfo extends Lambda implements Function0 {
    public final int kind;
    public final ClassOwner owner;

    public LazyNestedInfo(ClassOwner c, int i) {
        super(0);
        this.kind = i;
        this.owner = c;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable fields = (Iterable) this.owner.container.getFields();
                ArrayList enumFields = new ArrayList<>();
                for (Object field : fields) {
                    if (((FieldWrapper) field).field.isEnumConstant()) {
                        enumFields.add(field);
                    }
                }
                // The capacity comes from the count of enum fields, and the map below never starts
                // smaller than 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(enumFields, 10));
                // LinkedHashMap keeps the order in which getFields returned the enum fields. Two
                // fields with the same name leave only the later one.
                Map byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object field : enumFields) {
                    byName.put(((FieldWrapper) field).getName(), field);
                }
                return byName;
            case 1:
                Class<?>[] classes = this.owner.container.klass.getDeclaredClasses();
                Intrinsics.checkNotNullExpressionValue(classes, "klass.declaredClasses");
                Sequence classSequence = ArraysKt.asSequence((Object[]) classes);
                // FilteringSequence with false keeps only classes that ClassFilter.ALL rejects.
                // The outer filter then keeps those that ClassFilter.NESTED accepts.
                return CollectionsKt.toSet(SequencesKt.toList(SequencesKt.filter(new FilteringSequence(classSequence, false, ClassFilter.ALL), ClassFilter.NESTED)));
            default:
                ClassPair q = this.owner;
                return TuplesKt.to(q.getFirst(), q.getSecond());
        }
    }
}
