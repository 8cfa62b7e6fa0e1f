/*
 * Closeable source that hands out a SqlStatement for a given name.
 */
package calbetec;

public interface ResourceOpener extends AutoCloseable {

    SqlStatement getResource(String name);

}
