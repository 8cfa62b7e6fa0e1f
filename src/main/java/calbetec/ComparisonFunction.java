/*
 * Kind selects the RxJava BiFunction test: kind 0 reports whether a text or a list has content,
 * and any other kind reports whether two numbers differ.
 */
package calbetec;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class ComparisonFunction implements BiFunction {
    public final int kind;

    public ComparisonFunction(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "t1");
                Intrinsics.checkNotNullParameter(obj2, "t2");
                List list = (List) obj2;
                // Example: ("", [x]) gives true, and ("", []) gives false.
                return Boolean.valueOf(!TextUtils.isEmpty((CharSequence) obj) || !list.isEmpty());
            default:
                Intrinsics.checkNotNullParameter(obj, "t1");
                Intrinsics.checkNotNullParameter(obj2, "t2");
                // Both sides are compared as int, so (3, 3.7) gives false.
                return Boolean.valueOf(((Integer) obj).intValue() != ((Number) obj2).intValue());
        }
    }
}
