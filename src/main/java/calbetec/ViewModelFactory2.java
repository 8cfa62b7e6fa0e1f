/*
 * ViewModel factory that answers every request with a new SavedStateHandlesVM.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    @Override // calbetec.ViewModelFactory
    public final ViewModel create(KClass modelClass, CreationExtras creationExtras) {
        // modelClass must be non-null but does not pick the result, and creationExtras is not
        // read.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new SavedStateHandlesVM();
    }
}
