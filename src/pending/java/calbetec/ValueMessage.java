/*
 * Protobuf-lite style oneof message that holds one value of eight possible types in value_, with
 * valueCase_ recording which one. The static setters write both fields together. Each getter
 * returns the stored value only when the case matches and a type default otherwise. dispatch
 * answers the lite runtime's requests for new instances, builders, schema info, the default
 * instance and the parser. The default instance is built and registered in the static initializer.
 */
package calbetec;

public final class ValueMessage extends LiteMessage {
    public static final int BOOLEAN_FIELD_NUMBER = 1;
    public static final int BYTES_FIELD_NUMBER = 8;
    /**
     * Shared empty message with valueCase_ 0, so every getter on it returns its default.
     */
    private static final ValueMessage DEFAULT_INSTANCE;
    public static final int DOUBLE_FIELD_NUMBER = 7;
    /**
     * Created lazily in dispatch under double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int STRING_FIELD_NUMBER = 5;
    public static final int FLOAT_FIELD_NUMBER = 2;
    public static final int INTEGER_FIELD_NUMBER = 3;
    public static final int LONG_FIELD_NUMBER = 4;
    public static final int STRING_SET_FIELD_NUMBER = 6;
    private Object value_;
    /**
     * 0 means no value is set. Cases 1 to 8 match the *_FIELD_NUMBER constants; for example,
     * setLong stores 4.
     */
    private int valueCase_ = 0;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        LiteMessage.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    /**
     * Each setter replaces any earlier value, whatever its type. Calling setInteger after
     * setString switches the case to 3, and the string is gone.
     */
    public static void setLong(ValueMessage valueMessage, long j) {
        valueMessage.valueCase_ = 4;
        valueMessage.value_ = j;
    }

    public static void setStringSet(ValueMessage valueMessage, StringSetValue stringSet) {
        valueMessage.getClass();
        valueMessage.value_ = stringSet;
        valueMessage.valueCase_ = 6;
    }

    public static void setString(ValueMessage valueMessage, String str) {
        valueMessage.getClass();
        // getClass() throws NullPointerException on a null string before either field changes.
        str.getClass();
        valueMessage.valueCase_ = 5;
        valueMessage.value_ = str;
    }

    public static void setDouble(ValueMessage valueMessage, double d) {
        valueMessage.valueCase_ = 7;
        valueMessage.value_ = d;
    }

    public static void setBytes(ValueMessage valueMessage, ByteStringValue bytes) {
        valueMessage.getClass();
        valueMessage.valueCase_ = 8;
        valueMessage.value_ = bytes;
    }

    public static void setFloat(ValueMessage valueMessage, float f) {
        valueMessage.valueCase_ = 2;
        valueMessage.value_ = f;
    }

    public static void setBoolean(ValueMessage valueMessage, boolean z) {
        valueMessage.valueCase_ = 1;
        valueMessage.value_ = z;
    }

    public static void setInteger(ValueMessage valueMessage, int i) {
        valueMessage.valueCase_ = 3;
        valueMessage.value_ = i;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through dispatch, so the builder starts from DEFAULT_INSTANCE.
     */
    public static ValueMessageBuilder newBuilder() {
        ValueMessage valueMessage = DEFAULT_INSTANCE;
        valueMessage.getClass();
        return (ValueMessageBuilder) valueMessage.dispatch(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dispatch(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Lists the two oneof field names, plus StringSetValue as the message type used by
                // the string-set case.
                Object[] objects = new Object[]{"value_", "valueCase_", StringSetValue.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser current = PARSER;
                MessageParser parser = current;
                // The first read skips the lock once a parser exists. The second read under the
                // lock ensures only one DefaultParser is ever stored.
                if (current == null) {
                    synchronized(ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, so a request to store the memo
                // is ignored.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod value throws.
                throw new UnsupportedOperationException();
        }
    }

    public float getFloat() {
        // A mismatched case never throws: after setInteger(m, 5), getFloat returns 0.0F while
        // getInteger returns 5.
        return this.valueCase_ == 2 ? (Float)this.value_ : 0.0F;
    }

    public ByteStringValue getBytes() {
        return this.valueCase_ == 8 ? (ByteStringValue)this.value_ : ByteStringValue.EMPTY;
    }

    public boolean getBoolean() {
        return this.valueCase_ == 1 ? (Boolean)this.value_ : false;
    }

    public double getDouble() {
        return this.valueCase_ == 7 ? (Double)this.value_ : 0.0;
    }

    public long getLong() {
        return this.valueCase_ == 4 ? (Long)this.value_ : 0L;
    }

    public int getInteger() {
        return this.valueCase_ == 3 ? (Integer)this.value_ : 0;
    }

    public String getString() {
        return this.valueCase_ == 5 ? (String)this.value_ : "";
    }

    public ValueKind getValueCase() {
        // The mapping from the raw case number, including 0, is left to ValueKind.forNumber.
        return ValueKind.forNumber(this.valueCase_);
    }

    public StringSetValue getStringSet() {
        // Returns the StringSetValue default instance rather than null when another case is set.
        return this.valueCase_ == 6 ? (StringSetValue)this.value_ : StringSetValue.getDefaultInstance();
    }

}
