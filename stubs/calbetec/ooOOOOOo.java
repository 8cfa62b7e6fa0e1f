// Stands for protobuf-lite's CodedOutputStream (R8 name), as SerializableMessage's copy writes to it.
package calbetec;

public abstract class ooOOOOOo {
}
