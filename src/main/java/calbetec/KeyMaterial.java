package calbetec;

/**
 * The key material an EncryptedPayload carries; it declares no members.
 */
public interface KeyMaterial {
}
