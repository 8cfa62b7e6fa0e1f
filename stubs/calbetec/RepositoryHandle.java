// Stand-in for an internal service of a newer firebase-sessions than the served 2.0.7, declared nowhere in the tree, that SessionProvider hands on; no member of it is called.
package calbetec;

public class RepositoryHandle {
}
