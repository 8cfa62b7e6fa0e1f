/*
 * Enumerates three protobuf syntax kinds: proto2, proto3 and editions.
 */
package calbetec;

public enum ProtoSyntax2 {
    PROTO2,
    PROTO3,
    EDITIONS,
}
