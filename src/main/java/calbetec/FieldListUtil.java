package calbetec;

public final class FieldListUtil {
   // Replaces an immutable list stored at the given field offset with a mutable copy.
   public static RandomAccessList2 ensureMutableList(long offset, Object target) {
      RandomAccessList2 list = (RandomAccessList2)UnsafeAccess.MEMORY.getObject(offset, target);
      AbstractList2 baseList = (AbstractList2)list;
      if (!baseList.isMutable) {
         int size = list.size();
         int capacity = size == 0 ? 10 : size * 2;
         list = ((CopyableList)baseList).copyWithCapacity(capacity);
         UnsafeAccess.putObject(target, offset, list);
      }

      return list;
   }
}
