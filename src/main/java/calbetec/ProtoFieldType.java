/*
 * Lists field kinds, each holding a fixed default value that getDefaultDefault returns; ENUM and
 * MESSAGE hold null, so callers must handle that case.
 */
package calbetec;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private final Object defaultDefault;
    
    private ProtoFieldType(final Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
    
    public Object getDefaultDefault() {
        return this.defaultDefault;
    }
}
