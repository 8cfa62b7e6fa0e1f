/*
 * Proto enum of message kinds that stores an explicit wire number from 0 to 3 in each constant and
 * returns it from getNumber, so the value reported does not depend on the ordinal.
 */
package calbetec;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int i) {
        this.number_ = i;
    }

    @Override
    public int getNumber() {
        return this.number_;
    }
}
