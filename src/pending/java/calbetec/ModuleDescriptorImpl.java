/*
 * Describes a module in Kotlin's reflection model. The constructor checks the module name, picks a
 * package view factory from the capabilities, and sets up a per-package lookup function and a
 * resolver for subpackages. getPackage and getSubPackagesOf check validity first.
 * getExpectedByModules, and shouldSeeInternalsOf for a different module, require dependencies to
 * be assigned beforehand.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ModuleDescriptorImpl extends DeclarationBase implements MemberContainer {
   public ContextProvider dependencies;
   public Collector2 packageFragments;
   public final StorageManagerBase storageManager;
   public final BuiltInsProvider builtIns;
   public final Map capabilities;
   public final PackageViewDescriptorFactory packageViewDescriptorFactory;
   public final boolean isValid;
   public final MemoizedFunction packageFragmentProvider;
   public final LazyView lazyResolver;

   public ModuleDescriptorImpl(Name moduleName, StorageManagerBase storageManager, BuiltInsProvider builtIns, int flags) {
      super(AnnotationsFactory.EMPTY, moduleName);
      EmptyMap noCapabilities = EmptyMap.INSTANCE;
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      this.storageManager = storageManager;
      this.builtIns = builtIns;
      // Only special module names are accepted; any other name throws IllegalArgumentException
      // before any field past builtIns is set.
      if (!moduleName.special) {
         throw new IllegalArgumentException("Module name must be special: " + moduleName);
      }

      this.capabilities = noCapabilities;
      PackageViewDescriptorFactory.Companion.getClass();
      PackageViewDescriptorFactory factory = (PackageViewDescriptorFactory)getCapability(PackageViewDescriptors.PACKAGE_VIEW_DESCRIPTOR_FACTORY);
      // When the capability lookup gives no factory, DefaultPackageViewDescriptorFactory is used
      // instead.
      this.packageViewDescriptorFactory = factory == null ? DefaultPackageViewDescriptorFactory.INSTANCE : factory;
      this.isValid = true;
      // getPackage delegates to this function, which the storage manager creates from an
      // IndexedFunction bound to this module.
      this.packageFragmentProvider = storageManager.createMemoizedFunction(new IndexedFunction(this, 20));
      // getSubPackagesOf reads this through getValue and casts the result to PackageProvider.
      this.lazyResolver = LazyFactory.lazy(new ModuleProviderFunction(this, 1));
   }

   @Override
   public final Declaration getContainingDeclaration() {
      // Always returns null, since a module has no enclosing declaration.
      return null;
   }

   @Override
   public final BuiltInsProvider getBuiltIns() {
      return this.builtIns;
   }

   @Override
   public final Collection getSubPackagesOf(QualifiedName fqName, Function1 nameFilter) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      assertValid();
      assertValid();
      return ((PackageProvider)this.lazyResolver.getValue()).getSubPackagesOf(fqName, nameFilter);
   }

   @Override
   public final Object getCapability(CapabilityKey capability) {
      Intrinsics.checkNotNullParameter(capability, "capability");
      Object value = this.capabilities.get(capability);
      return value == null ? null : value;
   }

   @Override
   public final Object accept(DeclarationVisitor visitor, Object data) {
      return visitor.visitModule(data, this);
   }

   @Override
   public final boolean shouldSeeInternalsOf(MemberContainer targetModule) {
      Intrinsics.checkNotNullParameter(targetModule, "targetModule");
      // A module always sees its own internals. For any other target, dependencies must be
      // non-null or checkNotNull throws. Visibility is then granted only when the set check passes
      // or the target's expected-by modules include this one.
      if (!equals(targetModule)) {
         Intrinsics.checkNotNull(this.dependencies);
         if (!IterableChecks.contains(EmptySet.INSTANCE, targetModule)) {
            getExpectedByModules();
            if ((Object)targetModule instanceof Void) {
               Void unused = (Void)(Object)targetModule;
            }

            // internals are visible only to modules that are expected by the target
            if (!targetModule.getExpectedByModules().contains(this)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final PackageView getPackage(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      assertValid();
      return (PackageView)this.packageFragmentProvider.invoke(fqName);
   }

   /**
    * Does nothing while isValid is true. Otherwise it throws InvalidModuleException when the
    * invalid-module notifier capability is absent, and ClassCastException when it is present.
    */
   public final void assertValid() {
      if (this.isValid) {
         return;
      }

      if (getCapability(InvalidModuleNotifiers.CAPABILITY) == null) {
         String message = "Accessing invalid module descriptor " + this;
         Intrinsics.checkNotNullParameter(message, "message");
         throw new InvalidModuleException(message);
      }

      throw new ClassCastException();
   }

   @Override
   public final List getExpectedByModules() {
      // Dependencies must be assigned before this is called, or it throws an AssertionError that
      // names the module.
      if (this.dependencies == null) {
         String name = getName().name;
         Intrinsics.checkNotNullExpressionValue(name, "name.toString()");
         String message = "Dependencies of module " + name + " were not set";
         throw new AssertionError(message);
      }

      return EmptyList.INSTANCE;
   }

   @Override
   public final String toString() {
      String description = DeclarationBase.describe(this);
      if (this.isValid) {
         return description;
      }

      // An invalid descriptor gets " !isValid" appended to the shared description.
      return description.concat(" !isValid");
   }
}
