/*
 * Creates instances through a wrapped constructor after CallerChecks validates the caller's
 * arguments. The mode chosen at construction decides whether the argument array is passed on as it
 * is or with one extra trailing null.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorInvoker extends AbstractInvocable {
    /**
     * Selects the call path: 0 appends a null argument, and any other value passes the arguments
     * unchanged.
     */
    public final int mode;

    public ConstructorInvoker(Member member, Type type, Class cls, Type[] typeArr, int i) {
        super(member, type, cls, typeArr);
        this.mode = i;
    }

    /** @noinspection unchecked*/
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.mode) {
            // The constructor receives one more argument than the caller supplied; for example,
            // args [a, b] become [a, b, null], so its last parameter must accept null.
            case 0:
                Intrinsics.checkNotNullParameter(args, "args");
                CallerChecks.checkArguments(this, args);
                Constructor constructor = (Constructor) this.member;
                SpreadList spreadList = new SpreadList(2);
                spreadList.spread(args);
                spreadList.add(null);
                ArrayList arrayList = spreadList.items;
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            // Every mode other than 0 hands newInstance a same-length copy of args.
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                CallerChecks.checkArguments(this, args);
                Constructor constructor2 = (Constructor) this.member;
                return constructor2.newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
