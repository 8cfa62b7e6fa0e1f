/*
 * Supplies, as a Function0, the file that backs one of two DataStores, chosen by the variant fixed
 * at construction. Each invoke resolves the file again through DataStoreFile. Variant 0 gives the
 * session-configs file, and any other value gives the session-data file.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import androidx.datastore.DataStoreFile;
import java.util.Objects;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider implements Function0 {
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
                // The relative name is resolved under the context's DataStore directory, so both
                // variants share one parent folder.
                File file = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                Objects.requireNonNull(file);
                return file;
            default:
                File file2 = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                Objects.requireNonNull(file2);
                return file2;
        }
    }
}
