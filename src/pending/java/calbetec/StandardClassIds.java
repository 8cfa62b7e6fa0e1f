package calbetec;

import java.util.List;
import java.util.Set;

public abstract class StandardClassIds {
   public static final Name valuesName;
   public static final Name entriesName;
   public static final Name valueOfName;
   public static final Name countName;
   public static final QualifiedName coroutinesPackage;
   public static final QualifiedName continuationClassId;
   public static final QualifiedName resultFqName;
   public static final QualifiedName reflectPackage;
   public static final List reflectClassNames;
   public static final Name kotlinName;
   public static final QualifiedName kotlinPackage;
   public static final QualifiedName annotationPackage;
   public static final QualifiedName collectionsPackage;
   public static final QualifiedName rangesPackage;
   public static final QualifiedName internalPackage;
   public static final Set allowedPackages;

   static {
      // Several results here are discarded. Only values assigned to fields can be read from this
      // class.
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
      new QualifiedName("<dynamic>");
      coroutinesPackage = new QualifiedName("kotlin.coroutines");
      new QualifiedName("kotlin.coroutines.jvm.internal");
      new QualifiedName("kotlin.coroutines.intrinsics");
      // Built from coroutinesPackage, so this must stay after that assignment.
      continuationClassId = coroutinesPackage.child(Name.identifier("Continuation"));
      resultFqName = new QualifiedName("kotlin.Result");
      reflectPackage = new QualifiedName("kotlin.reflect");
      // Holds four simple names, not qualified ones.
      reflectClassNames = ArrayLists.listOf(new String[]{"KProperty", "KMutableProperty", "KFunction", "KSuspendFunction"});
      kotlinName = Name.identifier("kotlin");
      // Assignments below build on kotlinPackage, so the order of this block matters.
      kotlinPackage = QualifiedName.topLevel(kotlinName);
      annotationPackage = kotlinPackage.child(Name.identifier("annotation"));
      collectionsPackage = kotlinPackage.child(Name.identifier("collections"));
      rangesPackage = kotlinPackage.child(Name.identifier("ranges"));
      kotlinPackage.child(Name.identifier("text"));
      internalPackage = kotlinPackage.child(Name.identifier("internal"));
      new QualifiedName("error.NonExistentClass");
      // This must stay last because it reads seven fields assigned above. Moved earlier, it would
      // capture nulls.
      allowedPackages = ArgumentUtils.toSet(new QualifiedName[]{kotlinPackage, collectionsPackage, rangesPackage, annotationPackage, reflectPackage, internalPackage, coroutinesPackage});
   }
}
