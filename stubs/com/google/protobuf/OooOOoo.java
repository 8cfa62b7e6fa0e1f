// Stands for protobuf-lite's package-private Reader (R8 name), the field reader that MessageSchema's copy names.
package com.google.protobuf;

public interface OooOOoo {
}
