// Stand-in for kotlin-reflect's internal util.Checks (the checks of the operators of one name, name set or name pattern)
// under the copies' name CheckGroup: it builds the served Checks.
package calbetec;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import kotlin.text.Regex;

public final class CheckGroup {
    // the default additional check: none, so nothing to report
    private static final Function1 NO_ADDITIONAL_CHECK = functionDescriptor -> null;

    public final Checks checks;

    public CheckGroup(Name name, Regex regex, Collection nameList, Function1 additionalCheck, CallCheck[] checks) {
        this.checks = name != null ? new Checks(name, checks, additionalCheck)
                : regex != null ? new Checks(regex, checks, additionalCheck) : new Checks(nameList, checks, additionalCheck);
    }

    public CheckGroup(Name name, CallCheck[] checks, Function1 additionalCheck) {
        this(name, null, null, additionalCheck, checks);
    }

    public CheckGroup(Name name, CallCheck[] checks) {
        this(name, checks, NO_ADDITIONAL_CHECK);
    }

    public CheckGroup(Collection nameList, CallCheck[] checks, Function1 additionalCheck) {
        this(null, null, nameList, additionalCheck, checks);
    }

    public CheckGroup(Collection nameList, CallCheck[] checks) {
        this(nameList, checks, NO_ADDITIONAL_CHECK);
    }
}
