// Stand-in for the companion object of Firebase sessions' ProcessData (a newer firebase-sessions than the served 2.0.7), declared nowhere in the tree; no member of it is called.
package calbetec;

public final class ProcessDataFactory {
}
