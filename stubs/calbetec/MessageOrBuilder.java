// Stands for the XOrBuilder interfaces of kotlin metadata's messages (old-style protobuf-lite), as the builder copies
// implement them.
package calbetec;

public interface MessageOrBuilder {
}
