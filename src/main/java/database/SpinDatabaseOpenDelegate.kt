/*
 * Tells Room how to lay out and open schema version 1. createAllTables builds both tables and
 * records the identity hash, dropAllTables removes the tables, and onOpen hands the opened
 * database back to SpinDatabase.
 */
package database

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local.SpinDatabase

/**
 * The open delegate of SpinDatabase_Impl, as Room generates it: schema version 1 with the tables
 * Wheel and OptionWheel of app.wheel.model, under the identity hash that the Impl gives.
 */
class SpinDatabaseOpenDelegate(private val database: SpinDatabase) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only id is NOT NULL; the other columns accept NULL, which is why the DAOs bind and read
        // them through null checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Wheel` (`id` INTEGER NOT NULL, `title` TEXT, `countRepeat` INTEGER, `wheelType` INTEGER, PRIMARY KEY(`id`))")
        // wheelId has no foreign key, so removing a wheel leaves its options in place until
        // deleteOptionsByWheelId runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OptionWheel` (`id` INTEGER NOT NULL, `wheelId` INTEGER, `content` TEXT, `color` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room reads this row back on open to compare the stored hash with the one it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd51332706ba19a745c15a11113892799')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Wheel`")
        db.execSQL("DROP TABLE IF EXISTS `OptionWheel`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
