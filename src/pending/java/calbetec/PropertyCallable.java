/*
 * Zero-argument task whose behavior switchIndex selects. Indexes 0 and 2 find the proto container
 * for the reader's containing declaration and ask the ConstantLoader for a property constant or a
 * default constant, typed by the property's return type. Index 1, and any index other than 0, 1 or
 * 2, loads nothing itself. Instead it wraps a new PropertyCallable of index 0 or 2 in a LazyValue
 * built with the storage manager. All branches share the same reader, proto and property, which
 * the constructor stores.
 */
package calbetec;

public final class PropertyCallable extends LambdaBase implements NoArgFunction {
    public final int switchIndex;
    public final MemberReader receiver;
    public final PropertyProto container;
    public final DeserializedProperty property;

    public PropertyCallable(MemberReader reader, PropertyProto proto, DeserializedProperty prop, int i) {
        super(0);
        this.switchIndex = i;
        this.receiver = reader;
        this.container = proto;
        this.property = prop;
    }

    @Override
    public final Object invoke() {
        // The lazy branches build the eager ones: index 1 wraps index 0, and for example index 3
        // returns a LazyValue around index 2.
        switch (this.switchIndex) {
            case 0: {
                MemberReader reader = this.receiver;
                // The container comes from the declaration that the reader's context sits in, and
                // it passes through NullChecks before any loading.
                ViewState2 protoContainer = reader.containerOf((DeclarationNode) reader.context.containingDeclaration);
                NullChecks.checkNotNull(protoContainer);
                ConstantLoader constantLoader = ((ReaderComponents) reader.context.components).constantLoader;
                // The return type tells the loader which constant type to produce, and its check
                // is labeled "property.returnType".
                DescriptorBase returnType = this.property.getReturnType();
                NullChecks.checkNotNullValue(returnType, "property.returnType");
                // The loader's result is cast to ClassDescriptor2, so a value of any other type
                // throws ClassCastException here.
                return (ClassDescriptor2) constantLoader.loadPropertyConstant(protoContainer, this.container, returnType);
            }
            case 1: {
                MemberReader reader = this.receiver;
                StorageManagerBase storageManagerBase = ((ReaderComponents) reader.context.components).storageManager;
                PropertyProto proto = this.container;
                DeserializedProperty prop = this.property;
                PropertyCallable propertyCallable = new PropertyCallable(reader, proto, prop, 0);
                // Calling getClass() on a null storage manager throws NullPointerException before
                // a LazyValue is built.
                storageManagerBase.getClass();
                LazyValue lazyValue = new LazyValue(storageManagerBase, propertyCallable);
                return lazyValue;
            }
            case 2: {
                MemberReader reader = this.receiver;
                ViewState2 protoContainer = reader.containerOf((DeclarationNode) reader.context.containingDeclaration);
                NullChecks.checkNotNull(protoContainer);
                ConstantLoader constantLoader = ((ReaderComponents) reader.context.components).constantLoader;
                DescriptorBase returnType2 = this.property.getReturnType();
                NullChecks.checkNotNullValue(returnType2, "property.returnType");
                // Same steps as index 0, except that it calls loadDefaultConstant instead of
                // loadPropertyConstant.
                return (ClassDescriptor2) constantLoader.loadDefaultConstant(protoContainer, this.container, returnType2);
            }
            default: {
                MemberReader reader = this.receiver;
                StorageManagerBase storageManagerBase = ((ReaderComponents) reader.context.components).storageManager;
                PropertyProto proto = this.container;
                DeserializedProperty prop = this.property;
                PropertyCallable propertyCallable = new PropertyCallable(reader, proto, prop, 2);
                storageManagerBase.getClass();
                LazyValue lazyValue = new LazyValue(storageManagerBase, propertyCallable);
                return lazyValue;
            }
        }
    }
}
