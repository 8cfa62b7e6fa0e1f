package com.syledor.callerid.db

import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.db.dao.ReminderDao_Impl
import calbetec.Tp
import calbetec.az
import calbetec.d7
import calbetec.dp
import calbetec.dz
import calbetec.ep
import calbetec.oO00OOo0
import calbetec.ooOo0OOo
import calbetec.oooo0OoO
import calbetec.ooooO0
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class CallEndDB_Impl : CallEndDB() {

    private val _reminderDao: ReminderDao_Impl by lazy { ReminderDao_Impl(this) }


    /**
     * Schema version 3. The first hash must equal the one written to row 42 below, so change both
     * together with the schema.
     */
    override fun createOpenDelegate(): ep = object : ep(
        3,
        "7f892d0befeada9a8f45cebfd5d4e54d",
        "55b2e1ae591f83a5945796091a42ecc2",
    ) {
        override fun createAllTables(connection: Tp) {
            // Columns here must match those expected in onValidateSchema, or validation reports a
            // mismatch.
            ooOo0OOo.OooOOOo(
                "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `hours` TEXT, `minutes` TEXT, `message` TEXT)",
                connection
            )
            ooOo0OOo.OooOOOo(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                connection
            )
            // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row.
            ooOo0OOo.OooOOOo(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f892d0befeada9a8f45cebfd5d4e54d')",
                connection
            )
        }

        override fun dropAllTables(connection: Tp) {
            // Only the reminders table is dropped; the master table stays.
            ooOo0OOo.OooOOOo("DROP TABLE IF EXISTS `reminders`", connection)
        }

        override fun onCreate(connection: Tp) {
        }

        override fun onOpen(connection: Tp) {
            // Invalidation tracking is set up on every open, not only on creation.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: Tp) {
            oO00OOo0.OooOooo(connection)
        }

        override fun onPostMigrate(connection: Tp) {
        }

        override fun onValidateSchema(connection: Tp): dp {
            val _columnsReminders: MutableMap<String, az> = mutableMapOf()
            _columnsReminders["id"] = az(1, "id", "INTEGER", null, false, 1)
            _columnsReminders["title"] = az(0, "title", "TEXT", null, false, 1)
            _columnsReminders["date"] = az(0, "date", "TEXT", null, false, 1)
            _columnsReminders["hours"] = az(0, "hours", "TEXT", null, false, 1)
            _columnsReminders["minutes"] = az(0, "minutes", "TEXT", null, false, 1)
            _columnsReminders["message"] = az(0, "message", "TEXT", null, false, 1)
            // no foreign keys and no indices on this table
            val _infoReminders: dz = dz(
                "reminders",
                _columnsReminders,
                mutableSetOf(),
                mutableSetOf(),
            )
            val _existingReminders: dz = oooo0OoO.OoooOOO("reminders", connection)
            // A mismatch returns false with both table descriptions, so the error shows expected
            // against found.
            if (_infoReminders != _existingReminders) {
                return dp(
                    false,
                    "reminders(com.syledor.callerid.db.entity.ReminderEntity).\n Expected:\n${_infoReminders}\n Found:\n${_existingReminders}",
                )
            }
            return dp(
                true,
                null,
            )
        }
    }

    override fun clearAllTables() {
        // Clears reminders only, the sole table in this schema.
        super.performClear(false, "reminders")
    }

    override fun reminderDao(): ReminderDao = _reminderDao


    /**
     * No auto-migrations are declared, so the list is empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<d7> = mutableListOf(

    )

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> = mutableSetOf()

    override fun createInvalidationTracker(): ooooO0 {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Tracks only the reminders table; there are no shadow or view tables.
        return ooooO0(
            this,
            shadowTablesMap,
            viewTables,
            "reminders",
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Converters for ReminderDao come from its generated implementation.
        _typeConvertersMap[ReminderDao::class] = ReminderDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }
}
