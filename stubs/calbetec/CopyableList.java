// Stands for protobuf-lite's Internal.ProtobufList: a mutable copy with room for more elements.
package calbetec;

public interface CopyableList {
    RandomAccessList2 copyWithCapacity(int capacity);
}
