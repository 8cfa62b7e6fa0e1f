/*
 * One Function1 whose behavior is fixed by kind. Kind 0 turns a String into a Name identifier, and
 * kind 1 takes a FormError and returns null. Kind 2 invokes the Function0 held in a ValueBox and
 * returns its result. Kinds 3 and 4 return the argument cast to ResultHolder, and any other kind
 * tests an FqName.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;

import com.google.android.ump.FormError;

public final class MultiFunction implements Function1 {
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Name.identifier((String) obj);
            case 1:
                FormError formError = (FormError) obj;
                return null;
            case 2:
                return ((Function0) ((ValueBox) obj).value).invoke();
            case 3:
                return (ResultHolder) obj;
            case 4:
                return (ResultHolder) obj;
            default:
                FqName nameEntry = (FqName) obj;
                // A null FqName throws IllegalArgumentException instead of producing a Boolean.
                if (nameEntry == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                // True for every name except @UnsafeVariance's.
                return Boolean.valueOf(!nameEntry.equals(StandardNames.FqNames.unsafeVariance));
        }
    }
}
