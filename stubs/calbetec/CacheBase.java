// Stands for Moshi's JsonAdapter, as the tree's Moshi copies (decompiled Kotlin, no checked exceptions) call it.
package calbetec;

public abstract class CacheBase {
    public abstract Object fromJson(JsonInput reader);

    public abstract void toJson(JsonOutput writer, Object value);
}
