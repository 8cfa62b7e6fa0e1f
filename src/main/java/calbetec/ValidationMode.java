package calbetec;

/**
 * Three validation levels, each carrying a lowercase text description, with helpers that test for
 * the ignore and warn levels; strict has no dedicated test.
 */
public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    private final String description;

    ValidationMode(String description) {
        this.description = description;
    }

    public static final Companion Companion = new Companion();

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarning() {
        return this == WARN;
    }

    public final String getDescription() {
        return this.description;
    }
}
