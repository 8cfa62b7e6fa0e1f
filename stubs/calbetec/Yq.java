// Stands for protobuf-lite's package-private Schema (R8 name), as SerializableMessage's copy takes it.
package calbetec;

public interface Yq {
}
