// Stands for Room's SharedSQLiteStatement: the statement's SQL and the database it is compiled on.
package db

import androidx.room.RoomDatabase

abstract class SharedStatement(val database: RoomDatabase) {
    abstract fun createQuery(): String
}
