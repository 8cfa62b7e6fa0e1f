package calbetec;

import android.content.Context;

import java.io.File;

/**
 * Resolves the file behind one of two data stores. Variant 0 gives the session configs file, and
 * any other value gives the session data file.
 */
public final class DataStoreFileProvider implements ValueFactory {
    public final int variant;
    public final Context context;

    public DataStoreFileProvider(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // calbetec.ValueFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both stores live under the same firebaseSessions directory, so their file names
                // must stay distinct.
                File file = DataStoreFiles.fileFor(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                AnnotationsFactory.checkResult(file);
                return file;
            default:
                File file2 = DataStoreFiles.fileFor(this.context, "firebaseSessions/sessionDataStore.data");
                AnnotationsFactory.checkResult(file2);
                return file2;
        }
    }
}
