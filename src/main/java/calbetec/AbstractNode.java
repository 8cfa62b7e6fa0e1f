/*
 * Abstract base that adds no members to Firebase's AuthCredential type.
 */
package calbetec;

import com.google.firebase.auth.AuthCredential;

public abstract class AbstractNode extends AuthCredential {
}
