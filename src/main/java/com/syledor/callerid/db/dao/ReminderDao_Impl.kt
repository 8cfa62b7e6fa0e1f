/*
 * Maps ReminderEntity objects to and from rows of the reminders table through Room's SQLite
 * statement API. The init block builds three write adapters: an upsert adapter that pairs an
 * INSERT with an UPDATE keyed on id, an UPDATE OR ABORT adapter and a DELETE-by-id adapter. Each
 * adapter binds entity fields to numbered placeholders. insert, update and delete pass an entity
 * to these adapters inside a suspending write transaction on the shared RoomDatabase. The two read
 * methods prepare a SELECT, map each row's six columns back into a ReminderEntity and return a
 * Flow that Room re-runs whenever the reminders table changes.
 */
package com.syledor.callerid.db.dao

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityUpsertAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.coroutines.createFlow

import android.database.SQLException
import com.syledor.callerid.db.entity.ReminderEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReminderDao_Impl(
  __db: RoomDatabase,
) : ReminderDao {
  /**
   * The single database handle used by every method, both to open connections and to track changes
   * to the reminders table for the Flows.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert. It holds an INSERT query and a matching UPDATE query, so a row whose id
   * already exists can be written by the update half.
   */
  private val __upsertAdapterOfReminderEntity: EntityUpsertAdapter<ReminderEntity>

  /**
   * Used only by update. Its query is the same as the update half of the upsert adapter, except
   * that it states the ABORT conflict policy explicitly.
   */
  private val __updateAdapterOfReminderEntity: EntityDeleteOrUpdateAdapter<ReminderEntity>

  /**
   * Used only by delete. Its query binds nothing but the entity's id.
   */
  private val __deleteAdapterOfReminderEntity: EntityDeleteOrUpdateAdapter<ReminderEntity>
  init {
    // The constructor parameter has the same name as the field, so the field is reached through
    // this.
    this.__db = __db
    this.__upsertAdapterOfReminderEntity = EntityUpsertAdapter<ReminderEntity>(object :
        EntityInsertAdapter<ReminderEntity>() {
      // Placeholders 1 to 6 follow the column order written here. bind below must use the same
      // numbering, or values would land in the wrong columns.
      public override fun createQuery(): String = "INSERT INTO `reminders` (`id`,`title`,`date`,`hours`,`minutes`,`message`) VALUES (?,?,?,?,?,?)"

      // Every field is nullable and is checked one by one. A null becomes SQL NULL rather than an
      // empty string or zero. A null id leaves SQLite to pick the row id, if id is the table's
      // integer primary key.
      public override fun bind(statement: SQLiteStatement, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMessage)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ReminderEntity>() {
      // Placeholders 1 to 6 set the columns, and placeholder 7 is the old id in the WHERE clause.
      // A reminder with id 5 therefore binds 5 at both position 1 and position 7.
      public override fun createQuery(): String = "UPDATE `reminders` SET `id` = ?,`title` = ?,`date` = ?,`hours` = ?,`minutes` = ?,`message` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMessage)
        }
        // The id is read a second time for the WHERE placeholder. A null id makes the test id =
        // NULL, which in SQL matches no row, so the update changes nothing.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId_1)
        }
      }
    })
    this.__updateAdapterOfReminderEntity = object : EntityDeleteOrUpdateAdapter<ReminderEntity>() {
      // With ABORT, a statement that breaks a constraint is undone and raises an error instead of
      // silently replacing or skipping the row.
      public override fun createQuery(): String = "UPDATE OR ABORT `reminders` SET `id` = ?,`title` = ?,`date` = ?,`hours` = ?,`minutes` = ?,`message` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMessage)
        }
        // As in the upsert adapter, position 7 holds the row's own id. A null id matches no row.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId_1)
        }
      }
    }
    this.__deleteAdapterOfReminderEntity = object : EntityDeleteOrUpdateAdapter<ReminderEntity>() {
      // Only the id decides which row is deleted. All other fields of the entity passed in are
      // ignored.
      public override fun createQuery(): String = "DELETE FROM `reminders` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ReminderEntity) {
        // A null id binds NULL, and id = NULL matches no row, so deleting a reminder that was
        // never saved removes nothing.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
  }

  public override suspend fun insert(reminder: ReminderEntity) {
    // The two flags request a writable connection inside a transaction, so the adapter's write
    // either completes or is rolled back as a whole.
    performSuspending(__db, false, true) { _connection ->
      val _upsertAdapter = __upsertAdapterOfReminderEntity
      try {
        _upsertAdapter.upsert(_connection, reminder)
      } catch (e: SQLException) {
        // An exception without a message is rethrown at once, because it cannot be matched against
        // the checks below.
        val message: String = e.message ?: throw e
        // Only a unique-constraint failure turns the insert into an update
        if (!message.contains("unique", true) && !message.contains("2067", false) &&
            !message.contains("1555", false)) {
          // Any failure that is not matched by the word unique (case-insensitive) or by either of
          // the two numeric codes propagates to the caller unchanged.
          throw e
        }
        // On a matched failure, the same reminder is passed to the upsert adapter a second time on
        // the same connection and transaction.
        _upsertAdapter.upsert(_connection, reminder)
      }
    }
  }

  public override suspend fun update(entity: ReminderEntity) {
    // The adapter binds the entity and runs the UPDATE. No row count is returned to the caller.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfReminderEntity.handle(_connection, entity)
    }
  }

  public override suspend fun delete(callData: ReminderEntity) {
    // The entity is named callData here, but it is bound exactly like the reminders passed to
    // update.
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfReminderEntity.handle(_connection, callData)
    }
  }

  public override fun getAll(): Flow<List<ReminderEntity>> {
    // Rows come newest id first. Ids 1, 2 and 3 are emitted as a list with the reminders in the
    // order 3, 2, 1.
    val _rawQuery: String = "SELECT * FROM reminders order by id DESC"
    // Naming the reminders table makes Room re-run this block after any write to that table, and
    // emit a fresh list each time.
    return createFlow(__db, false, arrayOf("reminders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_rawQuery)
      try {
        // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
        // column that is missing throws instead of yielding a wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hours")
        val _columnIndexOfMinutes: Int = getColumnIndexOrThrow(_stmt, "minutes")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _result: MutableList<ReminderEntity> = mutableListOf<ReminderEntity>()
        // Each step advances one row. An empty table skips the loop and emits an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: ReminderEntity
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpHours: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmpHours = null
          } else {
            _tmpHours = _stmt.getText(_columnIndexOfHours)
          }
          val _tmpMinutes: String?
          if (_stmt.isNull(_columnIndexOfMinutes)) {
            _tmpMinutes = null
          } else {
            _tmpMinutes = _stmt.getText(_columnIndexOfMinutes)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          // Arguments are passed by position, so this order must match the ReminderEntity
          // constructor.
          _item = ReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpHours,_tmpMinutes,_tmpMessage)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a lookup or a read throws, so no prepared statement is
        // left open on the connection.
        _stmt.close()
      }
    }
  }

  public override fun getReminderById(id: Int): Flow<ReminderEntity?> {
    val _sql: String = "SELECT * FROM reminders WHERE id = ?"
    // Like getAll, this watches the reminders table. A change to any reminder re-runs the query,
    // even one that does not touch this id.
    return createFlow(__db, false, arrayOf("reminders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for binding. Placeholder numbering starts at 1.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hours")
        val _columnIndexOfMinutes: Int = getColumnIndexOrThrow(_stmt, "minutes")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        // At most one row is read. If no reminder has this id, the Flow emits null rather than
        // throwing.
        val _result: ReminderEntity?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpHours: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmpHours = null
          } else {
            _tmpHours = _stmt.getText(_columnIndexOfHours)
          }
          val _tmpMinutes: String?
          if (_stmt.isNull(_columnIndexOfMinutes)) {
            _tmpMinutes = null
          } else {
            _tmpMinutes = _stmt.getText(_columnIndexOfMinutes)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          _result = ReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpHours,_tmpMinutes,_tmpMessage)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally on both the found path and the not-found path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, because every ReminderEntity field is bound and read directly as a
     * Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
