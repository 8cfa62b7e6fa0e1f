/*
 * Holds the arguments of one SQL statement and reads its result rows through an Android Cursor.
 * Bind calls store each value by index in a per-type array and record its type code in types (1
 * long, 3 string, 5 null; ensureCapacity also handles 2 double and 4 blob). The cursor is created
 * lazily by ensureCursor, which only moveToNext, getColumnCount and getColumnName call, so a
 * column read before one of them fails with "no row". reset closes the cursor so the next
 * ensureCursor runs the query again, and close also empties every array.
 */
package calbetec;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorRowBuffer extends BaseRowBuffer {
   public byte[][] blobValues = new byte[0][];
   public Cursor cursor;
   public double[] doubleValues = new double[0];
   public long[] longValues = new long[0];
   public String[] stringValues = new String[0];
   public int[] types = new int[0];

   /**
    * Grows types, and the value array picked by type, to exactly index + 1 so the following write
    * fits; type 5 or any unknown code grows only types. For example, index 3 on empty arrays with
    * type 1 gives types and longValues length 4, with new slots 0. A negative index grows nothing,
    * and the caller's array write then throws.
    */
   public final void ensureCapacity(int type, int index) {
      int requiredSize = index + 1;
      if (this.types.length < requiredSize) {
         int[] grownTypes = Arrays.copyOf(this.types, requiredSize);
         oooo0Ooo.OooOOO0(grownTypes, "copyOf(...)");
         this.types = grownTypes;
      }
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type == 4 && this.blobValues.length < requiredSize) {
                  Object[] grownBlobs = Arrays.copyOf(this.blobValues, requiredSize);
                  oooo0Ooo.OooOOO0(grownBlobs, "copyOf(...)");
                  this.blobValues = (byte[][])grownBlobs;
               }
            } else if (this.stringValues.length < requiredSize) {
               Object[] grownStrings = Arrays.copyOf(this.stringValues, requiredSize);
               oooo0Ooo.OooOOO0(grownStrings, "copyOf(...)");
               this.stringValues = (String[])grownStrings;
            }
         } else if (this.doubleValues.length < requiredSize) {
            double[] grownDoubles = Arrays.copyOf(this.doubleValues, requiredSize);
            oooo0Ooo.OooOOO0(grownDoubles, "copyOf(...)");
            this.doubleValues = grownDoubles;
         }
      } else if (this.longValues.length < requiredSize) {
         long[] grownLongs = Arrays.copyOf(this.longValues, requiredSize);
         oooo0Ooo.OooOOO0(grownLongs, "copyOf(...)");
         this.longValues = grownLongs;
      }
   }

   public final void ensureCursor() {
      if (this.cursor == null) {
         // The query is built from this buffer once and kept; values bound after the cursor exists
         // are not seen until reset clears it.
         ActionMenuHelper query = new ActionMenuHelper(this);
         this.cursor = this.sdb.rawQuery(query);
      }
   }

   /**
    * Accepts 0 through getColumnCount() - 1; with 3 columns, for example, index 3 or -1 goes to
    * the error helper.
    */
   public static void checkColumnIndex(Cursor cursor, int index) {
      if (index < 0 || index >= cursor.getColumnCount()) {
         // The error helper always throws; "throw null" only ends the branch for the compiler.
         ooOo0OOo.OoooO0O(25, "column index out of range");
         throw null;
      }
   }

   @Override
   public void bindLong(int index, long value) {
      this.ensureOpen();
      this.ensureCapacity(1, index);
      // Each bind overwrites the type code at its index, so rebinding the same index with another
      // type replaces the type the earlier value had.
      this.types[index] = 1;
      this.longValues[index] = value;
   }

   @Override
   public void bindNull(int index) {
      this.ensureOpen();
      this.ensureCapacity(5, index);
      // A null has no value slot; its code 5 in types alone marks it.
      this.types[index] = 5;
   }

   @Override
   public void bindString(int index, String value) {
      this.ensureOpen();
      this.ensureCapacity(3, index);
      this.types[index] = 3;
      this.stringValues[index] = value;
   }

   @Override
   public void close() {
      // Only the first close clears state; later calls just set closed again.
      if (!this.closed) {
         this.ensureOpen();
         this.types = new int[0];
         this.longValues = new long[0];
         this.doubleValues = new double[0];
         this.stringValues = new String[0];
         this.blobValues = new byte[0][];
         this.reset();
      }

      this.closed = true;
   }

   @Override
   public int getColumnCount() {
      this.ensureOpen();
      this.ensureCursor();
      Cursor current = this.cursor;
      int columnCount;
      if (current != null) {
         columnCount = current.getColumnCount();
      } else {
         // Reached only if rawQuery returned null, since ensureCursor has just run.
         columnCount = 0;
      }

      return columnCount;
   }

   @Override
   public String getColumnName(int index) {
      this.ensureOpen();
      this.ensureCursor();
      Cursor current = this.cursor;
      if (current != null) {
         checkColumnIndex(current, index);
         String columnName = current.getColumnName(index);
         oooo0Ooo.OooOOO0(columnName, "getColumnName(...)");
         return columnName;
      } else {
         throw new IllegalStateException("Required value was null.");
      }
   }

   @Override
   public long getLong(int index) {
      this.ensureOpen();
      Cursor current = this.cursor;
      if (current != null) {
         checkColumnIndex(current, index);
         return current.getLong(index);
      } else {
         ooOo0OOo.OoooO0O(21, "no row");
         throw null;
      }
   }

   @Override
   public String getString2(int index) {
      this.ensureOpen();
      Cursor current = this.cursor;
      if (current != null) {
         checkColumnIndex(current, index);
         String value = current.getString(index);
         oooo0Ooo.OooOOO0(value, "getString(...)");
         return value;
      } else {
         ooOo0OOo.OoooO0O(21, "no row");
         throw null;
      }
   }

   @Override
   public boolean isNull(int index) {
      this.ensureOpen();
      Cursor current = this.cursor;
      if (current != null) {
         checkColumnIndex(current, index);
         return current.isNull(index);
      } else {
         ooOo0OOo.OoooO0O(21, "no row");
         throw null;
      }
   }

   @Override
   public boolean moveToNext() {
      this.ensureOpen();
      this.ensureCursor();
      Cursor current = this.cursor;
      if (current != null) {
         // Cursor.moveToNext returns false once it moves past the last row, which is how callers
         // know iteration has ended.
         return current.moveToNext();
      } else {
         throw new IllegalStateException("Required value was null.");
      }
   }

   @Override
   public void reset() {
      this.ensureOpen();
      Cursor current = this.cursor;
      if (current != null) {
         current.close();
      }

      this.cursor = null;
   }

   public CursorRowBuffer(SqlDatabase database, String sql) {
      super(database, sql);
   }
}
