package com.dalrira.textmessages.data.extensions_sms

import android.database.Cursor

/** Maps every row of the cursor with [mapper], from the first row on. The cursor stays open. */
fun <T> Cursor.map(mapper: (Cursor) -> T): List<T> =
    (0 until count).map { position -> mapper(getCursorValue(this, position)) }

/** Calls [method] for every row of the cursor, then closes it when [closeOnComplete]. */
fun Cursor.forEach(closeOnComplete: Boolean = true, method: (Cursor) -> Unit) {
    try {
        moveToPosition(-1)
        while (moveToNext()) {
            method(this)
        }
    } finally {
        if (closeOnComplete) closeCursor(this)
    }
}

/** Moves [cursor] to [position] and hands it back, standing on that row. */
fun getCursorValue(cursor: Cursor, position: Int?): Cursor {
    cursor.moveToPosition(position!!)
    return cursor
}

/** Closes [cursor] unless it is closed already. */
fun closeCursor(cursor: Cursor) {
    if (!cursor.isClosed) cursor.close()
}

/** The row [cursor] stands on, as `column=value` pairs, for logs. */
fun readRow(cursor: Cursor): String = (0 until cursor.columnCount).joinToString(", ") { index ->
    val value = when (cursor.getType(index)) {
        Cursor.FIELD_TYPE_NULL -> "null"
        Cursor.FIELD_TYPE_BLOB -> "<blob>"
        else -> cursor.getString(index)
    }
    "${cursor.getColumnName(index)}=$value"
}

/** Applies [mapper] to the row the cursor [cursor] stands on (the step of [map], for Java callers). */
fun mapCursor(mapper: Function1<Any?, Any?>, cursor: Any?): Any? = mapper(cursor)

/** The string of [column], or null when the cursor has no such column or the value is null. */
internal fun Cursor.optString(column: String): String? {
    val index = getColumnIndex(column)
    return if (index == -1 || isNull(index)) null else getString(index)
}

/** The long of [column], or [default] when the cursor has no such column or the value is null. */
internal fun Cursor.optLong(column: String, default: Long = 0): Long {
    val index = getColumnIndex(column)
    return if (index == -1 || isNull(index)) default else getLong(index)
}

/** The int of [column], or [default] when the cursor has no such column or the value is null. */
internal fun Cursor.optInt(column: String, default: Int = 0): Int {
    val index = getColumnIndex(column)
    return if (index == -1 || isNull(index)) default else getInt(index)
}
