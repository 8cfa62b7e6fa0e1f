/*
 * Implements the reminder database for Room at schema version 3, with a single reminders table and
 * one lazily built DAO. When the database opens, Room uses the delegate to create tables on a new
 * file, drop them when recreating, or compare the live table against the expected column layout.
 * Invalidation tracking covers reminders, and clearing empties that table.
 */
package com.syledor.callerid.db

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec

import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.db.dao.ReminderDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class CallEndDB_Impl : CallEndDB() {

    /**
     * One DAO per database instance, created on the first call to reminderDao.
     */
    private val _reminderDao: ReminderDao_Impl by lazy { ReminderDao_Impl(this) }


    /**
     * The first hash is the same identity hash that createAllTables writes into room_master_table,
     * which ties the stored file to this schema.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(
        3,
        "7f892d0befeada9a8f45cebfd5d4e54d",
        "55b2e1ae591f83a5945796091a42ecc2",
    ) {
        // Runs on a new file: creates reminders with an autoincrement id and five nullable text
        // columns, then records the identity hash in row 42 of room_master_table.
        override fun createAllTables(connection: SQLiteConnection) {
            (fun(sql: String, connection: SQLiteConnection) = connection.execSQL(sql))(
                "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `hours` TEXT, `minutes` TEXT, `message` TEXT)",
                connection
            )
            (fun(sql: String, connection: SQLiteConnection) = connection.execSQL(sql))(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                connection
            )
            (fun(sql: String, connection: SQLiteConnection) = connection.execSQL(sql))(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f892d0befeada9a8f45cebfd5d4e54d')",
                connection
            )
        }

        // Called when the schema is recreated rather than migrated, as under the destructive
        // fallback; only reminders is dropped here.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `reminders`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        // Starts the invalidation tracker on each open so that writes to reminders can be reported
        // to observers.
        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        // Removes any full-text-search sync triggers before migrations run.
        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        // A mismatch returns a failed result whose message prints both the expected and the found
        // layouts.
        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            val _columnsReminders: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // Arguments are name, SQL type, not-null, primary-key position, default and origin; id
            // is key position 1 and the other columns are 0, and none is not-null, matching
            // createAllTables.
            _columnsReminders["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, 1)
            _columnsReminders["title"] = TableInfo.Column("title", "TEXT", false, 0, null, 1)
            _columnsReminders["date"] = TableInfo.Column("date", "TEXT", false, 0, null, 1)
            _columnsReminders["hours"] = TableInfo.Column("hours", "TEXT", false, 0, null, 1)
            _columnsReminders["minutes"] = TableInfo.Column("minutes", "TEXT", false, 0, null, 1)
            _columnsReminders["message"] = TableInfo.Column("message", "TEXT", false, 0, null, 1)
            // no foreign keys and no indices on this table
            val _infoReminders: TableInfo = TableInfo(
                "reminders",
                _columnsReminders,
                mutableSetOf(),
                mutableSetOf(),
            )
            // Reads the live table, so a column that was dropped, added or retyped outside Room
            // shows up as a difference.
            val _existingReminders: TableInfo = TableInfo.read(connection, "reminders")
            if (_infoReminders != _existingReminders) {
                return RoomOpenDelegate.ValidationResult(
                    false,
                    "reminders(com.syledor.callerid.db.entity.ReminderEntity).\n Expected:\n${_infoReminders}\n Found:\n${_existingReminders}",
                )
            }
            return RoomOpenDelegate.ValidationResult(
                true,
                null,
            )
        }
    }

    /**
     * Deletes every row of reminders; false tells Room there are no foreign keys to handle.
     */
    override fun clearAllTables() {
        super.performClear(false, "reminders")
    }

    override fun reminderDao(): ReminderDao = _reminderDao


    /**
     * No auto-migrations or specs are declared, so this class supplies no step between versions.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf(

    )

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Only reminders is tracked, with no shadow tables or views, so observers are notified only of
     * writes to that table.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "reminders",
        )
    }

    /**
     * Maps the DAO to the converter classes its generated implementation reports, so Room can
     * check them when building.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap[ReminderDao::class] = ReminderDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }
}
