/*
 * Implemented by anything that can hand out its ViewModelStore.
 */
package calbetec;

public interface ViewModelStoreOwner {
    public abstract ViewModelStore getViewModelStore();
}
