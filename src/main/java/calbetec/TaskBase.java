/*
 * Keeps the int in a final field, so subclasses can read it but never change it.
 */
package calbetec;

/**
 * The base of ConfiguredTask, IndexedTaskImpl and PositionedTask, each made with an int that it
 * keeps.
 */
public abstract class TaskBase {
    public final int kind;

    public TaskBase(int kind) {
        this.kind = kind;
    }
}
