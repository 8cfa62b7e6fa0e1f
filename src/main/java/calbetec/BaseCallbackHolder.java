/*
 * Abstract base joining the three holder callback interfaces into one type.
 */
package calbetec;

public abstract class BaseCallbackHolder implements HolderCallback, HolderListener, HolderObserver {
}
