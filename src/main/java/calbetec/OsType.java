/*
 * Operating-system values for protobuf encoding, each carrying the wire number 0 to 3 that
 * getNumber returns.
 */
package calbetec;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType implements ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3);

   private final int number_;


   private OsType(int number) {
      this.number_ = number;
   }

   @Override
   public int getNumber() {
      return this.number_;
   }
}
