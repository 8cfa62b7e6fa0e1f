// Stands for protobuf-nano's InvalidProtocolBufferNanoException (not served).
package calbetec;

import java.io.IOException;

public class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }
}
