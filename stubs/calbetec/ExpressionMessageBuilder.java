// Stands for kotlin metadata's ProtoBuf.Expression.Builder (old-style protobuf-lite), as Effect's builder copy
// (ConfigBuilder) merges two conclusions with it: the fields of ExpressionMessage, and the merge.
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExpressionMessageBuilder {
    /** The message's presence bits (1 … 16); 32 and 64: the and- and or-arguments are this builder's own copies. */
    public int bitField;
    public int flags;
    public int valueParameterReference;
    public ExpressionMessage.ConstantValue constantValue = ExpressionMessage.ConstantValue.TRUE;
    public OptionsMessage isInstanceType = OptionsMessage.DEFAULT_INSTANCE;
    public int isInstanceTypeId;
    public List andArguments = Collections.emptyList();
    public List orArguments = Collections.emptyList();
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public static ExpressionMessageBuilder create() {
        return new ExpressionMessageBuilder();
    }

    public final ExpressionMessage buildPartial() {
        ExpressionMessage result = new ExpressionMessage(this);
        result.flags = this.flags;
        result.valueParameterReference = this.valueParameterReference;
        result.constantValue = this.constantValue;
        result.isInstanceType = this.isInstanceType;
        result.isInstanceTypeId = this.isInstanceTypeId;
        if ((this.bitField & 32) == 32) {
            this.andArguments = Collections.unmodifiableList(this.andArguments);
            this.bitField &= ~32;
        }
        result.andArguments = this.andArguments;
        if ((this.bitField & 64) == 64) {
            this.orArguments = Collections.unmodifiableList(this.orArguments);
            this.bitField &= ~64;
        }
        result.orArguments = this.orArguments;
        result.bitField = this.bitField & 31;
        return result;
    }

    public final ExpressionMessageBuilder mergeFrom(ExpressionMessage other) {
        if (other == ExpressionMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int present = other.bitField;
        if ((present & 1) == 1) {
            this.flags = other.flags;
        }
        if ((present & 2) == 2) {
            this.valueParameterReference = other.valueParameterReference;
        }
        if ((present & 4) == 4) {
            this.constantValue = other.constantValue;
        }
        if ((present & 8) == 8) {
            // a present type is merged with the incoming one, field by field
            this.isInstanceType = (this.bitField & 8) == 8 && this.isInstanceType != OptionsMessage.DEFAULT_INSTANCE
                    ? OptionsMessage.newBuilder(this.isInstanceType).mergeFrom(other.isInstanceType).buildPartial()
                    : other.isInstanceType;
        }
        if ((present & 16) == 16) {
            this.isInstanceTypeId = other.isInstanceTypeId;
        }
        this.bitField |= present;
        if (!other.andArguments.isEmpty()) {
            if (this.andArguments.isEmpty()) {
                this.andArguments = other.andArguments;
                this.bitField &= ~32;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.andArguments = new ArrayList(this.andArguments);
                    this.bitField |= 32;
                }
                this.andArguments.addAll(other.andArguments);
            }
        }
        if (!other.orArguments.isEmpty()) {
            if (this.orArguments.isEmpty()) {
                this.orArguments = other.orArguments;
                this.bitField &= ~64;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.orArguments = new ArrayList(this.orArguments);
                    this.bitField |= 64;
                }
                this.orArguments.addAll(other.orArguments);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }
}
