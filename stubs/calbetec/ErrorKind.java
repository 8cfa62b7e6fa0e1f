// Stand-in for the error kind enum that the copies' AppException names.
package calbetec;

public enum ErrorKind {
    UNKNOWN
}
