package calbetec;

/**
 * One of the retained component's (BaseCallbackHolder's) interfaces: the entry point ActivityComponentManager looks
 * up on it (ActivityEntryPoint) to build the activity component from it.
 */
public interface HolderListener extends ActivityEntryPoint {
}
