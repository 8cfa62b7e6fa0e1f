// Stands for Gson's private ReflectionHelper.RecordHelper, the base of its record helpers.
package calbetec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class RecordHelper {
    public abstract boolean isRecord(Class type);

    public abstract String[] getRecordComponentNames(Class recordType);

    public abstract Constructor getCanonicalConstructor(Class recordType);

    public abstract Method findRecordAccessor(Class recordType, Field field);
}
