/*
 * Field accessor whose argument check depends on mode; the read itself is inherited from
 * AbstractFieldAccessor.call.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class FieldSetter extends AbstractFieldAccessor {
    public final int mode;

    public FieldSetter(Field field, boolean z, int i) {
        super(field, z);
        this.mode = i;
    }

    @Override
    public void validateArgs(Object[] objArr) {
        switch (this.mode) {
            // Mode 1 also demands a receiver: firstOrNull gives null for empty args, and
            // checkReceiver rejects that value as well as any non-instance.
            case 1:
                Intrinsics.checkNotNullParameter(objArr, "args");
                CallerChecks.checkArguments(this, objArr);
                checkReceiver(ArraysKt.firstOrNull(objArr));
                return;
            default:
                super.validateArgs(objArr);
                return;
        }
    }
}
