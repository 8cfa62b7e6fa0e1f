package calbetec;

/**
 * Reached through the shared INSTANCE; the class declares no fields.
 */
public final class Instances {

    public static final Instances INSTANCE = new Instances();

}
