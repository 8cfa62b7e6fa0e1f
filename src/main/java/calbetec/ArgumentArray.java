/*
 * Holds a named array of annotation argument values and turns each element into a typed argument
 * wrapper on request. getValueList walks the array once and returns a new list, leaving values
 * untouched.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArgumentArray extends BaseWrapper implements Descriptor2 {

   public final Object[] values;

   public ArgumentArray(Name name, Object[] values) {
      super(name);
      this.values = values;
   }

   // Wraps each element in the argument type that matches its runtime class.
   public final ArrayList getValueList() {
      Object[] array;
      ArrayList list = new ArrayList<>((array = this.values).length);

      for (Object value : array) {
         // A null element throws here, so the array must hold no nulls.
         Intrinsics.checkNotNull(value);
         Class type = value.getClass();
         List classes = ResultFactory.items;
         // Enum is tested before Annotation, and a nested array becomes an ArgumentArray wrapper
         // that its own getValueList expands later; every wrapper here gets a null name.
         list.add(Enum.class.isAssignableFrom(type) ? new EnumArgument(null, (Enum) value)
                 : value instanceof Annotation ? new AnnotationArgument(null, (Annotation) value)
                 : value instanceof Object[] ? new ArgumentArray(null, (Object[]) value)
                 : value instanceof Class ? new ClassArgument(null, (Class) value) : new LiteralArgument(null, value));
      }

      return list;
   }
}
