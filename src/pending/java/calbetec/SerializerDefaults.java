package calbetec;

public abstract class SerializerDefaults {
    public static final EmitFunction DEFAULT_SETTINGS;

    static {
        // Registration with ApplicationGuard runs once, when this class is first initialized.
        EmitFunction defaultSettings = EmitFunction.EMIT_FUNCTION;
        ApplicationGuard.register(3, defaultSettings);
        DEFAULT_SETTINGS = defaultSettings;
    }
}
