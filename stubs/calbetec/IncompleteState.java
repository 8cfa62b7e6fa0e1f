// Stands for kotlinx.coroutines' Incomplete job state, as the copy of its Empty state names the members.
package calbetec;

public interface IncompleteState {
    Object getSelf();

    boolean isCompleted();

    boolean isActive();
}
