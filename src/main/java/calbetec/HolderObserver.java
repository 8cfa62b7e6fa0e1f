package calbetec;

/**
 * One of the retained component's (BaseCallbackHolder's) interfaces: the entry point ComponentViewModel looks up on it
 * (ViewModelComponent) to reach the retained lifecycle when the activity is finished for good.
 */
public interface HolderObserver extends ViewModelComponent {
}
