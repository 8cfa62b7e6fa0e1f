/*
 * Protocol-buffer lite message with a single map field of preferences, field number 1. A default
 * instance registered in the static block acts as the prototype: parseFrom copies it, merges file
 * bytes through its schema, freezes the result and checks that it is initialized. dynamicMethod
 * answers the runtime's requests for new instances, builders, message info and a lazily created
 * parser. Writes go through getMutablePreferences, which swaps a frozen map for a mutable copy,
 * and readers get an unmodifiable view.
 */
package calbetec;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreferencesProto extends GeneratedMessage {
    private static final PreferencesProto DEFAULT_INSTANCE;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * Starts as the shared frozen EMPTY map and is replaced by a private copy before the first
     * write.
     */
    private FreezableMap preferences_ = FreezableMap.EMPTY;

    static {
        PreferencesProto preferencesProto = new PreferencesProto();
        DEFAULT_INSTANCE = preferencesProto;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessage.registerDefaultInstance(PreferencesProto.class, preferencesProto);
    }

    public static FreezableMap getMutablePreferences(PreferencesProto preferencesProto) {
        FreezableMap freezableMap = preferencesProto.preferences_;
        // Copy on write: a frozen map, including the shared EMPTY, is never changed in place.
        if (!freezableMap.mutable) {
            preferencesProto.preferences_ = freezableMap.mutableCopy();
        }
        return preferencesProto.preferences_;
    }

    public static PreferencesBuilder newBuilder() {
        PreferencesProto preferencesProto = DEFAULT_INSTANCE;
        preferencesProto.getClass();
        return (PreferencesBuilder) ((MessageValue) preferencesProto.dynamicMethod(MethodToInvoke.NEW_BUILDER));
    }

    public static PreferencesProto parseFrom(FileInputStream fileInputStream) {
        try {
            GeneratedMessage generatedMessage = DEFAULT_INSTANCE;
            CodedInput codedInputStreamImpl = new CodedInputStreamImpl(fileInputStream);
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getInstance();
            GeneratedMessage newMutableCopy = generatedMessage.newMutableCopy();
            try {
                Schema schemaForMessage = SchemaRegistry.INSTANCE.schemaForMessage(newMutableCopy.getClass());
                // Reuses a reader already attached to the stream and creates one only if none
                // exists.
                CodedInputReader codedInputReader = (CodedInputReader) codedInputStreamImpl.reader;
                if (codedInputReader == null) {
                    codedInputReader = new CodedInputReader(codedInputStreamImpl);
                }
                schemaForMessage.mergeFrom(newMutableCopy, codedInputReader, extensionRegistryLite);
                // Freezing makes the returned message immutable, so it can be shared.
                schemaForMessage.makeImmutable(newMutableCopy);
            } catch (ParseException e) {
                // An unfinished ParseException is wrapped again with itself as the cause; any
                // other is rethrown unchanged.
                if (e.unfinished) {
                    throw new ParseException(e.getMessage(), e);
                }
                throw e;
            } catch (MalformedInput e2) {
                throw new ParseException(e2.getMessage());
            } catch (IOException e3) {
                // An IOException or RuntimeException that wraps a ParseException is unwrapped, so
                // callers see the parse error itself.
                if (e3.getCause() instanceof ParseException) {
                    throw ((ParseException) e3.getCause());
                }
                throw new ParseException(e3.getMessage(), e3);
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof ParseException) {
                    throw ((ParseException) e4.getCause());
                }
                throw e4;
            }
            // A message that fails the initialization check is rejected with a ParseException
            // carrying MalformedInput's message.
            if (GeneratedMessage.isInitialized(newMutableCopy, true)) {
                return (PreferencesProto) newMutableCopy;
            }
            throw new ParseException(new MalformedInput().getMessage());
        } catch (Throwable th) {
            // Every throwable, including the checked ParseException, leaves unwrapped through
            // rethrow, even though parseFrom declares no exceptions.
            throw rethrow(th);
        }
    }

    @Override // calbetec.GeneratedMessage
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PreferencesProto();
            case NEW_BUILDER:
                return new PreferencesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Lists preferences_ with its map entry spec, so the schema knows how to read and
                // write the field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"preferences_", ProtoConstants.defaultSpec});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PreferencesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map getPreferencesMap() {
        // Wraps the map held at the time of the call; a later copy made by getMutablePreferences
        // on this instance will not show up in this view.
        return Collections.unmodifiableMap(this.preferences_);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
