/*
 * Holds a KeyMaterial, a byte array and a boolean flag, all fixed at construction.
 */
package calbetec;

public final class EncryptedPayload {
    public final KeyMaterial keyMaterial;
    public final byte[] data;
    public final boolean flag;

    public EncryptedPayload(KeyMaterial keyMaterial, byte[] data, boolean flag) {
        this.keyMaterial = keyMaterial;
        this.data = data;
        this.flag = flag;
    }
}
