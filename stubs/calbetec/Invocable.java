// Stand-in for kotlin-reflect's internal Caller (calls.Caller): the members its implementations override.
package calbetec;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;


public interface Invocable {
    Member getMember();

    Type getReturnType();

    List getParameterTypes();

    Object call(Object[] args) throws Exception;
}
