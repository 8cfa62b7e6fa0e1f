/*
 * Turns JVM method descriptor strings into Class objects and uses them to look up methods and
 * constructors by reflection on the class from getJClass. parseParameterTypes walks the text
 * between the parentheses. parseType maps each type code to a primitive, an array or a class
 * loaded through that class's loader. findMethod combines the two and then searches the class, its
 * superclasses and its interfaces. Subclasses supply the member collections. collectVisibleMembers
 * filters descriptors from a scope and turns the kept ones into callables through a visitor.
 */
package calbetec;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class MethodSignatureResolver implements ClassBasedContainer {
    /**
     * Matches text of the form <v#N> and captures the digits N as group 1.
     */
    public static final RegexPattern versionedParamPattern = new RegexPattern("<v#(\\d+)>");

    /**
     * Search order is the class itself, then its superclass chain depth-first, then each interface
     * in declaration order. The first match wins and null means none was found. When z is true,
     * clsArr[0] is overwritten with the class being searched, so the array is changed in place and
     * must have at least one slot.
     */
    public static Method findMethodInHierarchy(Class cls, String str, Class[] clsArr, Class cls2, boolean z) {
        Class<?> superclass;
        if (z) {
            clsArr[0] = cls;
        }
        Method findDeclaredMethod = findDeclaredMethod(cls, str, clsArr, cls2);
        if (findDeclaredMethod != null) {
            return findDeclaredMethod;
        }
        superclass = cls.getSuperclass();
        if (superclass != null && (findDeclaredMethod = findMethodInHierarchy(superclass, str, clsArr, cls2, z)) != null) {
            return findDeclaredMethod;
        }
        Class<?>[] interfaces = cls.getInterfaces();
        PrimitiveIterators.checkNotNullExpressionValue(interfaces, "interfaces");
        for (Class<?> cls3 : interfaces) {
            PrimitiveIterators.checkNotNullExpressionValue(cls3, "superInterface");
            Method findMethodInHierarchy = findMethodInHierarchy(cls3, str, clsArr, cls2, z);
            if (findMethodInHierarchy != null) {
                return findMethodInHierarchy;
            }
            // For each interface not matched directly, its nested DefaultImpls class is tried with
            // the interface as first parameter type, following Kotlin's layout for interface
            // method bodies.
            if (z) {
                ClassLoader classLoader = ReflectClassUtils.safeClassLoader(cls3);
                Class<?> defaultImpls = ApplicationAccessor.tryLoadClass(classLoader, cls3.getName() + "$DefaultImpls");
                if (defaultImpls != null) {
                    clsArr[0] = cls3;
                    Method findDeclaredMethod2 = findDeclaredMethod(defaultImpls, str, clsArr, cls2);
                    if (findDeclaredMethod2 != null) {
                        return findDeclaredMethod2;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when no declared constructor has exactly these parameter
     * types.
     */
    public static Constructor findConstructor(Class cls, ArrayList arrayList) {
        try {
            Class[] array = (Class[]) arrayList.toArray(new Class[0]);
            return cls.getDeclaredConstructor(Arrays.copyOf(array, array.length));
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    /**
     * getDeclaredMethod may return a method with the right parameters but another return type. The
     * scan then looks for the overload whose return type matches too, which the JVM allows within
     * one class. If getDeclaredMethod finds no method at all, null is returned without scanning.
     */
    public static Method findDeclaredMethod(Class cls, String str, Class[] clsArr, Class cls2) {
        try {
            Method declaredMethod = cls.getDeclaredMethod(str, (Class[]) Arrays.copyOf(clsArr, clsArr.length));
            if (PrimitiveIterators.areEqual(declaredMethod.getReturnType(), cls2)) {
                return declaredMethod;
            }
            Method[] declaredMethods = cls.getDeclaredMethods();
            PrimitiveIterators.checkNotNullExpressionValue(declaredMethods, "declaredMethods");
            for (Method method : declaredMethods) {
                if (PrimitiveIterators.areEqual(method.getName(), str) && PrimitiveIterators.areEqual(method.getReturnType(), cls2) && Arrays.equals(method.getParameterTypes(), clsArr)) {
                    return method;
                }
            }
            return null;
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    public final void addParameterTypes(ArrayList arrayList, String str, boolean z) {
        ArrayList parseParameterTypes = parseParameterTypes(str);
        arrayList.addAll(parseParameterTypes);
        // One int mask per 32 parameters.
        int size = (parseParameterTypes.size() + 31) / 32;
        for (int i = 0; i < size; i++) {
            Class cls = Integer.TYPE;
            PrimitiveIterators.checkNotNullExpressionValue(cls, "TYPE");
            arrayList.add(cls);
        }
        // With z, any ConstructorMarker already in the list is moved to the end, and one is
        // appended if absent. Without z, an Object slot is appended instead.
        if (z) {
            arrayList.remove(ConstructorMarker.class);
            arrayList.add(ConstructorMarker.class);
        } else {
            arrayList.add(Object.class);
        }
    }

    public final Method findMethod(String name, String desc) {
        PrimitiveIterators.checkNotNullParameter(name, "name");
        PrimitiveIterators.checkNotNullParameter(desc, "desc");
        // Constructors are never Method objects, so they get null here.
        if (name.equals("<init>")) {
            return null;
        }
        Class[] clsArr = (Class[]) parseParameterTypes(desc).toArray(new Class[0]);
        // The return type starts right after ')'. For "(ILjava/lang/String;)V" that is index 21,
        // which parses to void.
        Class parseType = parseType(StringChecks.indexOf(desc, ')', 0, 6) + 1, desc.length(), desc);
        Method method = findMethodInHierarchy(getJavaClass(), name, clsArr, parseType, false);
        if (method != null) {
            return method;
        }
        // Interfaces also expose the methods of Object.
        if (getJavaClass().isInterface()) {
            Method objectMethod = findMethodInHierarchy(Object.class, name, clsArr, parseType, false);
            if (objectMethod != null) {
                return objectMethod;
            }
        }
        return null;
    }

    public abstract Collection getDeclaredMembers();

    public abstract PropertyDescriptor getMemberAt(int i);

    public abstract Collection getConstructorsOf(Name name);

    public final Collection collectVisibleMembers(SchemeSource scope, MemberBelonginess belonginess) {
        PrimitiveIterators.checkNotNullParameter(scope, "scope");
        PrimitiveIterators.checkNotNullParameter(belonginess, "belonginess");
        CallableCreatingVisitor visitor = new CallableCreatingVisitor(this);
        // Each descriptor is kept only if it is a callable member, its visibility is not HIDDEN
        // and the belonginess filter accepts it. Kept ones are turned into callables by the
        // visitor; anything else or a null result is skipped.
        Iterable descriptors = (Iterable) ResolutionScopes.getContributedDescriptors(scope, null, 3);
        ArrayList result = new ArrayList<>();
        for (DeclarationDescriptor descriptor : (Iterable<DeclarationDescriptor>) descriptors) {
            CallableMemberDescriptor member;
            CallableImpl callable;
            if (descriptor instanceof CallableMemberDescriptor
                    && !PrimitiveIterators.areEqual((member = (CallableMemberDescriptor) descriptor).getVisibility(), Visibilities.HIDDEN)
                    && belonginess.accept(member)) {
                callable = (CallableImpl) descriptor.accept(visitor, Unit.INSTANCE);
            } else {
                callable = null;
            }
            if (callable != null) {
                result.add(callable);
            }
        }
        return (Collection) CollectionUtils.toList(result);
    }

    /**
     * Primitive classes are swapped for their wrappers, e.g. int.class gives Integer.class, and
     * any other class is returned as it is.
     */
    public Class getJavaClass() {
        Class jClass = getJClass();
        List primitiveClasses = ReflectClassUtils.primitiveClasses;
        PrimitiveIterators.checkNotNullParameter(jClass, "<this>");
        Class wrapper = (Class) ReflectClassUtils.wrapperByPrimitive.get(jClass);
        return wrapper == null ? getJClass() : wrapper;
    }

    /**
     * The descriptor must start with '(' and contain ')'. Trace for "(ILjava/lang/String;)V":
     * index 1 'I' gives int; index 2 'L' runs to the ';' at 19, so i2 is 20 and the range parses
     * to String; then ')' at 20 ends the loop.
     */
    public final ArrayList parseParameterTypes(String desc) {
        ArrayList types = new ArrayList<>();
        int i = 1;
        while (desc.charAt(i) != ')') {
            int i2 = i;
            // Array brackets are skipped only to find the element code; the range passed to
            // parseType still starts at the first '['.
            while (desc.charAt(i2) == '[') {
                i2++;
            }
            char charAt = desc.charAt(i2);
            if (StringChecks.contains("VZCBSIFJD", charAt)) {
                i2++;
            } else if (charAt == 'L') {
                i2 = StringChecks.indexOf(desc, ';', i, 4) + 1;
            } else {
                throw new NotSupportedException("Unknown type prefix in the method signature: ".concat(desc));
            }
            // Each type occupies the half-open range [i, i2) of the descriptor.
            types.add(parseType(i, i2, desc));
            i = i2;
        }
        return types;
    }

    public abstract Collection getMembersOf(Name name);

    public final Class parseType(int i, int i2, String str) {
        try {
            char charAt = str.charAt(i);
            if (charAt == 'L') {
                ClassLoader classLoader = ReflectClassUtils.safeClassLoader(getJClass());
                // Drops the leading 'L' and trailing ';' and turns slashes into dots before
                // loading, e.g. "Ljava/lang/String;" loads java.lang.String.
                String substring = str.substring(i + 1, i2 - 1);
                PrimitiveIterators.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                Class<?> loadClass = classLoader.loadClass(StringsKt.replace(substring, '/', '.'));
                PrimitiveIterators.checkNotNullExpressionValue(loadClass, "jClass.safeClassLoader.l…d - 1).replace('/', '.'))");
                return loadClass;
            }
            if (charAt == '[') {
                // Each '[' adds one array dimension around the element type, e.g. "[I" gives int[]
                // through a zero-length array's class.
                Class parseType = parseType(i + 1, i2, str);
                ReflectionFactory factory = ReflectionSupport.factory;
                PrimitiveIterators.checkNotNullParameter(parseType, "<this>");
                return Array.newInstance((Class<?>) parseType, 0).getClass();
            }
            if (charAt == 'V') {
                Class cls = Void.TYPE;
                PrimitiveIterators.checkNotNullExpressionValue(cls, "TYPE");
                return cls;
            }
            if (charAt == 'Z') {
                return Boolean.TYPE;
            }
            if (charAt == 'C') {
                return Character.TYPE;
            }
            if (charAt == 'B') {
                return Byte.TYPE;
            }
            if (charAt == 'S') {
                return Short.TYPE;
            }
            if (charAt == 'I') {
                return Integer.TYPE;
            }
            if (charAt == 'F') {
                return Float.TYPE;
            }
            if (charAt == 'J') {
                return Long.TYPE;
            }
            if (charAt == 'D') {
                return Double.TYPE;
            }
            throw new NotSupportedException("Unknown type prefix in the method signature: ".concat(str));
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, including ClassNotFoundException from loadClass,
            // unwrapped, even though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that does not declare it; the
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
