// Stands for kotlin.reflect.KProperty1, as Moshi's Kotlin adapter copies name it.
package calbetec;

public interface JsonProperty {
}
