/*
 * Single shared Invocable for a declaration with no parameters, no backing reflection Member and a
 * void return type; calling it always throws UnsupportedOperationException.
 */
package calbetec;

import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class VoidTypeCallable implements Invocable
{
    public static final VoidTypeCallable instance = new VoidTypeCallable();

    @Override
    public final List getParameterTypes()
    {
        return EmptyList.INSTANCE;

    }

    @Override
    public final Member getMember ( )
    {
        return null;

    }

    @Override
    public final Object call ( Object[] args )
    {
        throw new UnsupportedOperationException( "call/callBy are not supported for this declaration." );
    }

    @Override
    public final Type getReturnType ( )
    {
        // Void.TYPE is the class object for primitive void, not the Void wrapper class.
        Class<Void> cls = Void.TYPE;
        return cls;
    }
}
