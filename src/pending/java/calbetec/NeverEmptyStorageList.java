package calbetec;

public final class NeverEmptyStorageList extends oOOooO0 {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public NeverEmptyStorageList(x2 storageManager, ooO0oOOO computable) {
        super(storageManager, computable);
    }
}
