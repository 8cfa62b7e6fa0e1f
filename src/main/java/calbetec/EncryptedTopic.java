/*
 * Holds an encrypted topic as ciphertext bytes, a key identifier and an encapsulated key. Equality
 * and hashing go by content rather than by array identity.
 */
package calbetec;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {

    public final byte[] encryptedTopic;

    public final String keyIdentifier;

    public final byte[] encapsulatedKey;

    /**
     * The arrays are stored as given, not copied, so later changes to the caller's arrays change
     * the results of equals and hashCode.
     */
    public EncryptedTopic(byte[] bArr, String str, byte[] bArr2) {
        this.encryptedTopic = bArr;
        this.keyIdentifier = str;
        this.encapsulatedKey = bArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic encryptedTopic = (EncryptedTopic) obj;
        // Arrays.equals compares bytes, so two instances built from distinct arrays with equal
        // contents are equal.
        return Arrays.equals(this.encryptedTopic, encryptedTopic.encryptedTopic) && this.keyIdentifier.contentEquals(encryptedTopic.keyIdentifier) && Arrays.equals(this.encapsulatedKey, encryptedTopic.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Array hashes come from contents, which keeps hashCode consistent with equals.
        return Objects.hash(Arrays.hashCode(this.encryptedTopic), this.keyIdentifier, Arrays.hashCode(this.encapsulatedKey));
    }

    @Override
    public final String toString() {
        // Both byte arrays are rendered by decoding them as UTF-8 text.
        return "EncryptedTopic { " + "EncryptedTopic=" + StringsKt.decodeToString(this.encryptedTopic) + ", KeyIdentifier=" + this.keyIdentifier + ", EncapsulatedKey=" + StringsKt.decodeToString(this.encapsulatedKey) + " }";
    }
}
