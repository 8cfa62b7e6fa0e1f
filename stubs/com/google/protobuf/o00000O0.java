// Stands for protobuf-lite's package-private UnknownFieldSchema (R8 name).
package com.google.protobuf;

public abstract class o00000O0 {
}
