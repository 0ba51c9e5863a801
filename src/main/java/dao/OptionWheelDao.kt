/*
 * Reads and writes the OptionWheel table through Room, one option per row with its wheel in
 * wheelId. Both deletes share one private helper and both reads share one query helper, so the
 * transaction, binding and release steps live in one place. Every call blocks and must not run
 * inside a suspending transaction.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.wheel.model.OptionWheel

/**
 * The DAO of the OptionWheel table, as Room generates it (SpinDatabase.optionWheelDao()).
 * [database] and [deleteStatement] are read by the option delete that a caller runs inline.
 */
class OptionWheelDao(@JvmField val database: RoomDatabase) {

    /**
     * Saving an option whose id already exists replaces that row in full, which can also move it
     * to another wheelId.
     */
    private val __insertionAdapterOfOptionWheel = object : EntityInsertionAdapter<OptionWheel>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `OptionWheel` (`id`,`wheelId`,`content`,`color`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: OptionWheel) {
            statement.bindLong(1, entity.id.toLong())
            entity.wheelId?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
            entity.content?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.color?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        }
    }

    /**
     * Any code using this shared statement must pair acquire with release, as delete does.
     */
    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM OptionWheel WHERE id = ?"
    }

    private val __preparedStmtOfDeleteByWheelId = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM OptionWheel WHERE wheelId = ?"
    }

    fun insertOption(option: OptionWheel) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            __insertionAdapterOfOptionWheel.insert(option)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteOption(id: Int) = delete(deleteStatement, id)

    /**
     * Removes every option of the wheel at once; a wheel with no options deletes no rows.
     */
    fun deleteOptionsByWheelId(wheelId: Int) = delete(__preparedStmtOfDeleteByWheelId, wheelId)

    /**
     * Both delete statements take exactly one parameter at index 1, which is why one helper can
     * bind either value.
     */
    private fun delete(statement: SharedSQLiteStatement, value: Int) {
        database.assertNotSuspendingTransaction()
        val _stmt = statement.acquire()
        _stmt.bindLong(1, value.toLong())
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // Handing the statement back in the outer finally keeps it reusable even if the delete
            // throws.
            statement.release(_stmt)
        }
    }

    fun getOptions(): List<OptionWheel> =
        query(RoomSQLiteQuery.acquire("SELECT * FROM OptionWheel ORDER BY id", 0))

    fun getOptionsByWheelId(wheelId: Int): List<OptionWheel> {
        // The 1 reserves one bind slot for wheelId; getOptions acquires 0 because its query has
        // none.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM OptionWheel WHERE wheelId = ? ORDER BY id", 1)
        _statement.bindLong(1, wheelId.toLong())
        return query(_statement)
    }

    private fun query(_statement: RoomSQLiteQuery): List<OptionWheel> {
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = database.query(_statement)
        try {
            val _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id")
            val _cursorIndexOfWheelId = _cursor.getColumnIndexOrThrow("wheelId")
            val _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content")
            val _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color")
            // An empty table, or a wheel without options, gives an empty list rather than null.
            val _result = ArrayList<OptionWheel>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Nullable columns are tested with isNull first, since getInt would read NULL as 0
                // and lose the difference.
                _result.add(
                    OptionWheel(
                        _cursor.getInt(_cursorIndexOfId),
                        if (_cursor.isNull(_cursorIndexOfWheelId)) null else _cursor.getInt(_cursorIndexOfWheelId),
                        if (_cursor.isNull(_cursorIndexOfContent)) null else _cursor.getString(_cursorIndexOfContent),
                        if (_cursor.isNull(_cursorIndexOfColor)) null else _cursor.getInt(_cursorIndexOfColor)
                    )
                )
            }
            return _result
        } finally {
            _cursor.close()
            // Releasing here covers both callers' statements, after the cursor made from it is
            // closed.
            _statement.release()
        }
    }
}
