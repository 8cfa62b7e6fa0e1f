package calbetec;

/**
 * The output a Serializer writes a field to; it declares no members.
 */
public interface OutputWriter {
}
