// Stands for kotlin.reflect.KParameter, as Moshi's Kotlin adapter copies name it.
package calbetec;

public interface ParameterInfo {
}
