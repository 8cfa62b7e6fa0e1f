package com.syledor.callerid.db.dao

import android.database.SQLException
import com.syledor.callerid.db.entity.ReminderEntity
import calbetec.Vp
import calbetec.cp
import calbetec.oO000o0O
import calbetec.oO00OOo0
import calbetec.oOooOoo0
import calbetec.oo00000o
import calbetec.oo0000O0
import calbetec.oo0000OO
import calbetec.oo0oOO
import calbetec.ooOo0Oo0
import calbetec.oooo0OoO

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReminderDao_Impl(
  __db: cp,
) : ReminderDao {
  private val __db: cp

  private val __upsertAdapterOfReminderEntity: oo0000OO<ReminderEntity>

  private val __updateAdapterOfReminderEntity: oo00000o<ReminderEntity>

  private val __deleteAdapterOfReminderEntity: oo00000o<ReminderEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfReminderEntity = oo0000OO<ReminderEntity>(object :
        oo0000O0<ReminderEntity>() {
      // Plain INSERT with no conflict clause, so a duplicate key raises an SQLException. insert
      // relies on that exception to switch to the update path.
      public override fun createQuery(): String = "INSERT INTO `reminders` (`id`,`title`,`date`,`hours`,`minutes`,`message`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: Vp, entity: ReminderEntity) {
        // Slots 1 to 6 follow the column list of the query: id, title, date, hours, minutes,
        // message. A null field goes through OooO0O0 for its slot instead of a value.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.OooO0O0(1)
        } else {
          statement.OooO00o(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.OooO0O0(2)
        } else {
          statement.OooO(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.OooO0O0(3)
        } else {
          statement.OooO(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.OooO0O0(4)
        } else {
          statement.OooO(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.OooO0O0(5)
        } else {
          statement.OooO(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.OooO0O0(6)
        } else {
          statement.OooO(6, _tmpMessage)
        }
      }
    }, object : oo00000o<ReminderEntity>() {
      // Slot 1 writes id and slot 7 matches it, both taken from entity.id, so the row keeps its
      // id. With a null id, `id` = NULL matches no row and nothing changes.
      public override fun createQuery(): String = "UPDATE `reminders` SET `id` = ?,`title` = ?,`date` = ?,`hours` = ?,`minutes` = ?,`message` = ? WHERE `id` = ?"

      public override fun bind(statement: Vp, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.OooO0O0(1)
        } else {
          statement.OooO00o(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.OooO0O0(2)
        } else {
          statement.OooO(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.OooO0O0(3)
        } else {
          statement.OooO(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.OooO0O0(4)
        } else {
          statement.OooO(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.OooO0O0(5)
        } else {
          statement.OooO(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.OooO0O0(6)
        } else {
          statement.OooO(6, _tmpMessage)
        }
        // Slot 7 feeds the WHERE clause and must carry the same value as slot 1.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.OooO0O0(7)
        } else {
          statement.OooO00o(7, _tmpId_1)
        }
      }
    })
    this.__updateAdapterOfReminderEntity = object : oo00000o<ReminderEntity>() {
      // OR ABORT makes a constraint failure abort this statement, roll back its own changes and
      // surface as an exception.
      public override fun createQuery(): String = "UPDATE OR ABORT `reminders` SET `id` = ?,`title` = ?,`date` = ?,`hours` = ?,`minutes` = ?,`message` = ? WHERE `id` = ?"

      public override fun bind(statement: Vp, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.OooO0O0(1)
        } else {
          statement.OooO00o(1, _tmpId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.OooO0O0(2)
        } else {
          statement.OooO(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.OooO0O0(3)
        } else {
          statement.OooO(3, _tmpDate)
        }
        val _tmpHours: String? = entity.hours
        if (_tmpHours == null) {
          statement.OooO0O0(4)
        } else {
          statement.OooO(4, _tmpHours)
        }
        val _tmpMinutes: String? = entity.minutes
        if (_tmpMinutes == null) {
          statement.OooO0O0(5)
        } else {
          statement.OooO(5, _tmpMinutes)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.OooO0O0(6)
        } else {
          statement.OooO(6, _tmpMessage)
        }
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.OooO0O0(7)
        } else {
          statement.OooO00o(7, _tmpId_1)
        }
      }
    }
    this.__deleteAdapterOfReminderEntity = object : oo00000o<ReminderEntity>() {
      // Only id is bound, so the other fields of the passed entity play no part in which row is
      // deleted.
      public override fun createQuery(): String = "DELETE FROM `reminders` WHERE `id` = ?"

      public override fun bind(statement: Vp, entity: ReminderEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.OooO0O0(1)
        } else {
          statement.OooO00o(1, _tmpId)
        }
      }
    }
  }

  public override suspend fun insert(reminder: ReminderEntity) {
    oO00OOo0.Ooooooo(__db, false, true) { _connection ->
      val _upsertAdapter = __upsertAdapterOfReminderEntity
      try {
        _upsertAdapter.OooO00o.insert(_connection, reminder)
      } catch (e: SQLException) {
        // A failure without a message cannot be classified, so it is rethrown unchanged.
        val message: String = e.message ?: throw e
        // Only a unique-constraint failure turns the insert into an update
        if (!message.contains("unique", true) && !message.contains("2067", false) &&
            !message.contains("1555", false)) {
          throw e
        }
        // The retry runs on the same connection through the UPDATE ... WHERE `id` = ? adapter
        // given to the upsert adapter. The row with this id is overwritten in every column.
        _upsertAdapter.OooO0O0.handle(_connection, reminder)
      }
    }
  }

  public override suspend fun update(entity: ReminderEntity) {
    oO00OOo0.Ooooooo(__db, false, true) { _connection ->
      __updateAdapterOfReminderEntity.handle(_connection, entity)
    }
  }

  public override suspend fun delete(callData: ReminderEntity) {
    oO00OOo0.Ooooooo(__db, false, true) { _connection ->
      __deleteAdapterOfReminderEntity.handle(_connection, callData)
    }
  }

  public override fun getAll(): oo0oOO<List<ReminderEntity>> {
    // Rows come back with the largest id first.
    val _rawQuery: String = "SELECT * FROM reminders order by id DESC"
    return ooOo0Oo0.OooO0oo(__db, arrayOf("reminders")) { _connection ->
      val _stmt: Vp = _connection.Oooo0o(_rawQuery)
      try {
        // Each index is resolved from the column name once, before the loop, so the column order
        // that SELECT * returns does not matter.
        val _columnIndexOfId: Int = oooo0OoO.OooOooO(_stmt, "id")
        val _columnIndexOfTitle: Int = oooo0OoO.OooOooO(_stmt, "title")
        val _columnIndexOfDate: Int = oooo0OoO.OooOooO(_stmt, "date")
        val _columnIndexOfHours: Int = oooo0OoO.OooOooO(_stmt, "hours")
        val _columnIndexOfMinutes: Int = oooo0OoO.OooOooO(_stmt, "minutes")
        val _columnIndexOfMessage: Int = oooo0OoO.OooOooO(_stmt, "message")
        val _result: MutableList<ReminderEntity> = mutableListOf<ReminderEntity>()
        // An empty table gives an empty list, never null.
        while (_stmt.Oooo0o0()) {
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
            _tmpTitle = _stmt.OooOooo(_columnIndexOfTitle)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.OooOooo(_columnIndexOfDate)
          }
          val _tmpHours: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmpHours = null
          } else {
            _tmpHours = _stmt.OooOooo(_columnIndexOfHours)
          }
          val _tmpMinutes: String?
          if (_stmt.isNull(_columnIndexOfMinutes)) {
            _tmpMinutes = null
          } else {
            _tmpMinutes = _stmt.OooOooo(_columnIndexOfMinutes)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.OooOooo(_columnIndexOfMessage)
          }
          _item = ReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpHours,_tmpMinutes,_tmpMessage)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override fun getReminderById(id: Int): oo0oOO<ReminderEntity?> {
    val _sql: String = "SELECT * FROM reminders WHERE id = ?"
    return ooOo0Oo0.OooO0oo(__db, arrayOf("reminders")) { _connection ->
      val _stmt: Vp = _connection.Oooo0o(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for the single placeholder, so 42 binds as 42L.
        _stmt.OooO00o(_argIndex, id.toLong())
        val _columnIndexOfId: Int = oooo0OoO.OooOooO(_stmt, "id")
        val _columnIndexOfTitle: Int = oooo0OoO.OooOooO(_stmt, "title")
        val _columnIndexOfDate: Int = oooo0OoO.OooOooO(_stmt, "date")
        val _columnIndexOfHours: Int = oooo0OoO.OooOooO(_stmt, "hours")
        val _columnIndexOfMinutes: Int = oooo0OoO.OooOooO(_stmt, "minutes")
        val _columnIndexOfMessage: Int = oooo0OoO.OooOooO(_stmt, "message")
        val _result: ReminderEntity?
        if (_stmt.Oooo0o0()) {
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
            _tmpTitle = _stmt.OooOooo(_columnIndexOfTitle)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.OooOooo(_columnIndexOfDate)
          }
          val _tmpHours: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmpHours = null
          } else {
            _tmpHours = _stmt.OooOooo(_columnIndexOfHours)
          }
          val _tmpMinutes: String?
          if (_stmt.isNull(_columnIndexOfMinutes)) {
            _tmpMinutes = null
          } else {
            _tmpMinutes = _stmt.OooOooo(_columnIndexOfMinutes)
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.OooOooo(_columnIndexOfMessage)
          }
          _result = ReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpHours,_tmpMinutes,_tmpMessage)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<oO000o0O> = oOooOoo0.OooOOo0
  }
}
