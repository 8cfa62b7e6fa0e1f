// Stands for protobuf-lite's package-private Writer, the field writer of its schemas.
package calbetec;

public interface MessageWriter {
}
