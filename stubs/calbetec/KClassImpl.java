// Stand-in for kotlin-reflect's KClassImpl (internal to kotlin-reflect, so Kotlin code of another module can't name the served one): the type ReflectionCaches hands out.
package calbetec;

public class KClassImpl<T> {
}
