/*
 * Returns one ViewModel component of a GalleryAct on demand, chosen by kind. Kind 0 gives its
 * default ViewModel factory, kind 1 its ViewModelStore, and any other value its default creation
 * extras.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;

public final class ViewModelLookup extends Lambda implements Function0 {
    // Selects which view model component is returned.
    public final int kind;
    public final GalleryAct activity;

    public ViewModelLookup(GalleryAct galleryAct, int i) {
        super(0);
        this.kind = i;
        this.activity = galleryAct;
    }

    @Override
    public final Object invoke() {
        // Each call asks the activity again and keeps no cached result.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
