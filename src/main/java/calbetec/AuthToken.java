/*
 * Wraps a single token string as a value object. Equality, hash code and string form all derive
 * from the token field alone, so two instances with equal tokens, or with both tokens null,
 * compare equal.
 */
package calbetec;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return Objects.equal(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
