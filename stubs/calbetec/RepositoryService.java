// Stand-in for an internal binding of a newer firebase-sessions than the served 2.0.7, declared nowhere in the tree, that SessionProvider builds around a RepositoryHandle.
package calbetec;

public final class RepositoryService {
    public final RepositoryHandle repository;

    public RepositoryService(RepositoryHandle repository) {
        this.repository = repository;
    }
}
