// Stand-in for kotlin-reflect's internal runtime structure ReflectJavaMember under the copies' name ReflectMember.
package calbetec;

import java.lang.reflect.Member;


public abstract class ReflectMember {
    public abstract Member getMember();
}
