/*
 * Map entry wrapper whose value slot holds a protobuf LazyField, resolving it on reads and writing
 * only MessageLite values.
 */
package calbetec;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyEntry implements Map.Entry {

   /**
    * Must be assigned before use, and its value must be a LazyField or null.
    */
   public Map.Entry entry;


   @Override
   public final Object getKey() {
      return this.entry.getKey();
   }

   @Override
   public final Object getValue() {
      LazyField field = (LazyField)this.entry.getValue();
      return field == null ? null : field.getValue();
   }

   @Override
   public final Object setValue(Object value) {
      if (!(value instanceof MessageLite)) {
         throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
      } else {
         return ((LazyField)this.entry.getValue()).setValue((MessageLite)value);
      }
   }
}
