/*
 * A ViewModelProvider.Factory whose three create overloads lead into one. The KClass form converts
 * to a Java class, the extras form ignores its CreationExtras, and the plain Class form asks
 * JvmViewModelProviders to build the model.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public class ViewModelFactory5 implements ViewModelProvider.Factory {
    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static ViewModelFactory5 instance;

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return create(JvmClassMappingKt.getJavaClass(modelClass), creationExtras);
    }

    @Override
    public ViewModel create(Class p0, CreationExtras p1) {
        return create(p0);
    }

    @Override
    public ViewModel create(Class p0) {
        return JvmViewModelProviders.INSTANCE.createViewModel(p0);
    }
}
