/*
 * Single-method contract for joining one attachable object to another attachable.
 */
package calbetec;

public interface Attachable {
    void attach(Attachable other);
}
