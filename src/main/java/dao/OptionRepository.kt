/*
 * Keeps the Wheel table in step with Wheel objects through Room. Each save or delete runs in its
 * own transaction on a reused compiled statement. Both reads, the one-shot list and the Flow that
 * re-queries whenever Wheel changes, turn rows into objects through readWheels in id order.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.wheel.model.Wheel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the Wheel table, as Room generates it (SpinDatabase.wheelDao()).
 */
class OptionRepository(private val __db: RoomDatabase) {

    /**
     * INSERT OR REPLACE lets a save overwrite: saving a Wheel with id 3 replaces every column of
     * row 3 rather than failing on the primary key.
     */
    private val __insertionAdapterOfWheel = object : EntityInsertionAdapter<Wheel>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Wheel` (`id`,`title`,`countRepeat`,`wheelType`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Wheel) {
            statement.bindLong(1, entity.id.toLong())
            entity.title?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.countRepeat?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
            entity.wheelType?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        }
    }

    private val __preparedStmtOfDeleteWheel = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM Wheel WHERE id = ?"
    }

    fun insertWheel(wheel: Wheel) {
        // Fails fast when called inside a suspending transaction instead of running this blocking
        // write there.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfWheel.insert(wheel)
            // Marked successful only once the insert returns, so a throwing insert is rolled back
            // by endTransaction.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    fun deleteWheel(id: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteWheel.acquire()
        _stmt.bindLong(1, id.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Released in the outer finally, so the shared statement is handed back even when the
            // delete throws; an id with no row deletes nothing and raises no error.
            __preparedStmtOfDeleteWheel.release(_stmt)
        }
    }

    fun getAllWheels(): List<Wheel> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM Wheel ORDER BY id", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = __db.query(_statement)
        try {
            return readWheels(_cursor)
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun observeWheels(): Flow<List<Wheel>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM Wheel ORDER BY id", 0)
        // The Callable runs on first collection and again after every change to Wheel, each time
        // with a fresh cursor that its finally closes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("Wheel"), Callable {
            val _cursor = __db.query(_statement)
            try {
                readWheels(_cursor)
            } finally {
                _cursor.close()
            }
        })
    }

    private fun readWheels(_cursor: Cursor): List<Wheel> {
        val _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id")
        val _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title")
        val _cursorIndexOfCountRepeat = _cursor.getColumnIndexOrThrow("countRepeat")
        val _cursorIndexOfWheelType = _cursor.getColumnIndexOrThrow("wheelType")
        val _result = ArrayList<Wheel>(_cursor.count)
        while (_cursor.moveToNext()) {
            // isNull is checked first because getInt reads a NULL column as 0, which would turn an
            // unset countRepeat into 0.
            _result.add(
                Wheel(
                    _cursor.getInt(_cursorIndexOfId),
                    if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(_cursorIndexOfTitle),
                    if (_cursor.isNull(_cursorIndexOfCountRepeat)) null else _cursor.getInt(_cursorIndexOfCountRepeat),
                    if (_cursor.isNull(_cursorIndexOfWheelType)) null else _cursor.getInt(_cursorIndexOfWheelType)
                )
            )
        }
        return _result
    }
}
