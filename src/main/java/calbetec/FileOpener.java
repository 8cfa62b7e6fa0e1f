/*
 * Single-method interface that opens a string into a ResourceOpener.
 */
package calbetec;

public interface FileOpener {
    ResourceOpener open(String str);
}
