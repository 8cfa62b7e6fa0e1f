/*
 * Represents one package name within a module. Besides the module and name, it builds three
 * storage-managed values — the fragment list, an empty flag and a member scope — each from a
 * Computation bound to this object. The containing declaration is found by asking the module about
 * the parent name, with none for the root. Visitors are dispatched back through `OooOo0O`. Two
 * instances are equal when both name and module match, and the hash is built from the same two
 * fields.
 */
package calbetec;

public final class PackageFragment2 extends PackageFragmentBase implements ContentMarker {
   public final P7 module;
   public final ooO00O0O fqName;
   public final LazyValue fragments;
   public final LazyValue empty;
   public final A0 memberScope;
   /**
    * Reflected property references for `fragments` (a List getter) and `empty` (a boolean getter),
    * built once for the class.
    */
   public static final CallableMember[] PROPERTIES = new CallableMember[]{ReflectionFactoryHolder.factory.reflectProperty(new bh(ReflectionFactoryHolder.factory.OooO0O0(PackageFragment2.class), "fragments", "getFragments()Ljava/util/List;")), ReflectionFactoryHolder.factory.reflectProperty(new bh(ReflectionFactoryHolder.factory.OooO0O0(PackageFragment2.class), "empty", "getEmpty()Z"))};

   public PackageFragment2(P7 module, ooO00O0O fqName, StorageManagerBase storageManager) {
      // The superclass receives empty annotations and the value of `fqName.OooO0oO()`.
      super(AnnotationsFactory.EMPTY, fqName.OooO0oO());
      oooo0Ooo.OooOOO(module, "module");
      oooo0Ooo.OooOOO(fqName, "fqName");
      oooo0Ooo.OooOOO(storageManager, "storageManager");
      this.module = module;
      this.fqName = fqName;
      // Each Computation gets this object and a distinct index: 1 builds `fragments`, 0 builds
      // `empty` and 2 builds `memberScope`.
      this.fragments = new LazyValue(storageManager, new Computation(this, 1), 0);
      this.empty = new LazyValue(storageManager, new Computation(this, 0), 0);
      this.memberScope = new A0(storageManager, new Computation(this, 2));
   }

   @Override
   public final ContainingDeclaration OooO0o_3() {
      ooO00O0O name = this.fqName;
      // The root package has no containing declaration
      if (name.OooO0Oo()) {
         return null;
      } else {
         ooO00O0O parent = name.OooO0o0();
         oooo0Ooo.OooOOO0(parent, "fqName.parent()");
         // Returns whatever the module gives back for the parent name.
         return this.module.OooooOo(parent);
      }
   }

   @Override
   public final Object Oooo(Visitor visitor, Object data) {
      // Hands this object and the caller's data to the visitor, returning the visitor's result
      // unchanged.
      return visitor.OooOo0O(this, data);
   }

   @Override
   public final boolean equals(Object other) {
      // Since the class is final, only another PackageFragment2 can be equal; anything else,
      // including null, gives false.
      ContentMarker marker = other instanceof PackageFragment2 ? (ContentMarker)other : null;
      if (marker == null) {
         return false;
      } else {
         PackageFragment2 packageFragment = (PackageFragment2)marker;
         return oooo0Ooo.OooO0o(this.fqName, packageFragment.fqName) && oooo0Ooo.OooO0o(this.module, packageFragment.module);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two fields that `equals` compares; for example, a name hash of 5 and a module
      // hash of 2 give 5 + 2 × 31 = 67.
      return this.fqName.hashCode() + this.module.hashCode() * 31;
   }

}
