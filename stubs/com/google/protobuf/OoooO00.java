// Stands for protobuf-lite's package-private FieldSet (R8 name), a message's extension fields.
package com.google.protobuf;

public final class OoooO00 {
}
