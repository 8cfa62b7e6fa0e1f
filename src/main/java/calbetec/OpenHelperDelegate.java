/*
 * Abstract set of database lifecycle hooks for Room's open helper, tied to a schema version.
 * Subclasses supply table creation and removal, the open and migration callbacks, and schema
 * validation.
 */
package calbetec;

import androidx.room.RoomOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class OpenHelperDelegate {
    public final int version;

    public OpenHelperDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);

    public abstract void onPreMigrate(SupportDatabase db);

    public abstract RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase db);

    /**
     * The default checks db for null and then always throws UnsupportedOperationException, so
     * using it requires an override.
     */
    public void validateMigration(SupportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        throw new UnsupportedOperationException("validateMigration is deprecated");
    }
}
