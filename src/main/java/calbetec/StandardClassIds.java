/*
 * Builds, once at class load, constant Kotlin names and fully qualified package names for
 * recognising standard-library declarations. It ends with allowedPackages, the set made of kotlin,
 * its annotation, collections, ranges, reflect and internal subpackages, and kotlin.coroutines.
 * Fields used in later steps must be assigned before them, because the derived names are built by
 * appending children to earlier values.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.List;
import java.util.Set;

public abstract class StandardClassIds {
   public static final Name valuesName;
   public static final Name entriesName;
   public static final Name valueOfName;
   public static final Name countName;
   public static final FqName coroutinesPackage;
   public static final FqName continuationClassId;
   public static final FqName resultFqName;
   public static final FqName reflectPackage;
   public static final List reflectClassNames;
   public static final Name kotlinName;
   public static final FqName kotlinPackage;
   public static final FqName annotationPackage;
   public static final FqName collectionsPackage;
   public static final FqName rangesPackage;
   public static final FqName internalPackage;
   public static final Set allowedPackages;

   static {
      Name.identifier("field");
      Name.identifier("value");
      valuesName = Name.identifier("values");
      entriesName = Name.identifier("entries");
      valueOfName = Name.identifier("valueOf");
      Name.identifier("copy");
      Name.identifier("hashCode");
      Name.identifier("code");
      Name.identifier("nextChar");
      countName = Name.identifier("count");
      new FqName("<dynamic>");
      coroutinesPackage = new FqName("kotlin.coroutines");
      new FqName("kotlin.coroutines.jvm.internal");
      new FqName("kotlin.coroutines.intrinsics");
      // Gives kotlin.coroutines.Continuation by appending a child name to coroutinesPackage, so
      // coroutinesPackage must already be set at this point.
      continuationClassId = coroutinesPackage.child(Name.identifier("Continuation"));
      resultFqName = new FqName("kotlin.Result");
      reflectPackage = new FqName("kotlin.reflect");
      // Holds the four reflection type names as plain simple-name strings, not as names qualified
      // by reflectPackage.
      reflectClassNames = CollectionsKt.listOf(new String[]{"KProperty", "KMutableProperty", "KFunction", "KSuspendFunction"});
      kotlinName = Name.identifier("kotlin");
      // topLevel turns the single identifier kotlin into a package name. Each subpackage below is
      // derived from it with child; for example, child with collections gives kotlin.collections.
      kotlinPackage = FqName.Companion.topLevel(kotlinName);
      annotationPackage = kotlinPackage.child(Name.identifier("annotation"));
      collectionsPackage = kotlinPackage.child(Name.identifier("collections"));
      rangesPackage = kotlinPackage.child(Name.identifier("ranges"));
      kotlinPackage.child(Name.identifier("text"));
      internalPackage = kotlinPackage.child(Name.identifier("internal"));
      new FqName("error.NonExistentClass");
      // Collects seven package names into a set. Membership tests against it match exact packages
      // only, not their subpackages.
      allowedPackages = ArraysKt.toSet(new FqName[]{kotlinPackage, collectionsPackage, rangesPackage, annotationPackage, reflectPackage, internalPackage, coroutinesPackage});
   }
}
