// Stand-in for kotlin-reflect's internal type reference (a KotlinType) under the copies' name TypeRef.
package calbetec;

public interface TypeRef {
}
