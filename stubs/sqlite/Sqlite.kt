// Stands for androidx.sqlite's FrameworkSQLiteOpenHelper pieces: the lazily made open helper's settings
// (LazyOpenHelper), the framework helper (DatabaseOpenHelper) and the holder of its wrapped database.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseHolder {
    var database: SQLiteDatabase? = null
}

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    val holder: DatabaseHolder,
    val callback: SupportSQLiteOpenHelper.Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Only records the database and never calls the callback, unlike androidx, whose helper passes
     * onCreate and onUpgrade on to it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        holder.database = db
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        holder.database = db
    }
}

class LazyOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    var writeAheadLoggingEnabled = false
}
