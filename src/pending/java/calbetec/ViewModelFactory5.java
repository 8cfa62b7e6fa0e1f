package calbetec;

public class ViewModelFactory5 implements ViewModelFactory {
    public static ViewModelFactory5 instance;

    @Override
    public final ViewModelBase create(ModelClass modelClass, ModelCreationExtras creationExtras) {
        Checks.requireParameter(modelClass, "modelClass");
        // Converts the model class to a Java class, then delegates.
        return create(CoroutineHelper.javaClassOf(modelClass), creationExtras);
    }

    @Override
    public ViewModelBase create(Class p0, ModelCreationExtras p1) {
        // Creation extras are ignored; every path ends in the one-argument overload.
        return create(p0);
    }

    @Override
    public ViewModelBase create(Class p0) {
        return Checks.newViewModel(p0);
    }
}
