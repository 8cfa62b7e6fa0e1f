package calbetec;

/**
 * The payload that ResultCallback5 and ResultListener2 receive; it declares no members.
 */
public interface ResultPayload {
}
