package calbetec;

/**
 * Declares no members; everything comes from AuthCredentialBase.
 */
public abstract class AbstractNode extends AuthCredentialBase {
}
