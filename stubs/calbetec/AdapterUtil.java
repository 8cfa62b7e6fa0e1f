// Stands for Moshi's internal Util (its empty set of qualifier annotations).
package calbetec;

import java.util.Collections;
import java.util.Set;

public final class AdapterUtil {
    public static final Set EMPTY_ANNOTATIONS = Collections.emptySet();
}
