package calbetec;

public final class ViewModelFactory2 implements ViewModelFactory {
    @Override // calbetec.ViewModelFactory
    public final ViewModel create(ModelClass modelClass, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new DefaultViewModel();
    }
}
