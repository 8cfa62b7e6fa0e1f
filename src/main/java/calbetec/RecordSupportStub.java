/*
 * RecordHelper for runtimes without record support. isRecord answers false for every class, and
 * the three accessor lookups throw UnsupportedOperationException. Callers must therefore check
 * isRecord first.
 */
package calbetec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordSupportStub extends RecordHelper {
    @Override
    public final Method findRecordAccessor(Class recordType, Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final boolean isRecord(Class type) {
        // Because this returns false for every type, callers that check it first never reach the
        // throwing methods.
        return false;
    }

    @Override
    public final String[] getRecordComponentNames(Class recordType) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalConstructor(Class recordType) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }
}
