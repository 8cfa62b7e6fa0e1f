/*
 * Lists the field kinds a value may take, each with its default value; ENUM and MESSAGE default to
 * null.
 */
package calbetec;

import com.google.protobuf.ByteString;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private final Object defaultDefault;

    private FieldType(Object obj) {
        this.defaultDefault = obj;
    }

}
