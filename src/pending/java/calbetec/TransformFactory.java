package calbetec;

public interface TransformFactory extends oo0oOO {
    /**
     * Builds an oo0oOO from a context, an int and a mode.
     */
    oo0oOO transform(oO0o0oO context, int i, o0OoOO mode);
}
