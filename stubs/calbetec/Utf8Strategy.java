// Stands for protobuf-lite's Utf8.Processor, as R8 merged its safe (kind 0) and unsafe (kind 1) processors.
package calbetec;

public final class Utf8Strategy {
    public final int kind;

    public Utf8Strategy(int kind) {
        this.kind = kind;
    }
}
