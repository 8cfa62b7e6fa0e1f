/*
 * Abstracts a held value together with its element type and size, plus a release call.
 */
package calbetec;

public interface ReleasableHolder {
    Class getElementType();

    Object get();

    int getSize();

    void release();
}
