package calbetec;

import dagger.hilt.internal.GeneratedComponent;

/**
 * One of the retained component's (BaseCallbackHolder's) interfaces: marks ModuleHolder as a generated component, so
 * Hilt's EntryPoints.get returns it when asked through the retained-component manager (ComponentHolder2).
 */
public interface HolderCallback extends GeneratedComponent {
}
