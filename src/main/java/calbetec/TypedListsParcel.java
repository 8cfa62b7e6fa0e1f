/*
 * Holds two lists and writes them to a Parcel in the safe-parcel format, as field ids 1 and 2
 * inside one object header. CREATOR is the factory Android uses to rebuild instances.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class TypedListsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<TypedListsParcel> CREATOR = new ParcelableCreatorFactory(14);
  
  public final List items;
  
  public final List tags;
  
  public TypedListsParcel(ArrayList itemList, ArrayList tagList) {
    // Null lists become empty ones, so neither field is ever null and writeToParcel always writes
    // both.
    if (itemList == null)
      itemList = new ArrayList(); 
    this.items = itemList;
    if (tagList == null)
      tagList = new ArrayList(); 
    this.tags = tagList;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here must be passed to finishObjectHeader after all fields are written.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeTypedList(parcel, 1, this.items, false);
    SafeParcelWriter.writeTypedList(parcel, 2, this.tags, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
