/*
 * Concrete Room database for the tables Wheel and OptionWheel. It builds the SQLite open helper,
 * the invalidation tracker and the two DAO objects. Room calls createOpenHelper with its
 * configuration, and the open delegate created there receives this instance so it can hand back
 * the opened database. Each DAO is built lazily on first request and then reused. No type
 * converters, auto-migration specs or auto-migrations are declared.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import dao.OptionRepository
import dao.OptionWheelDao

import database.SpinDatabaseOpenDelegate

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class SpinDatabase_Impl : SpinDatabase() {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still share a single
     * instance.
     */
    private val _wheelDao: Lazy<OptionRepository> = lazy {
        OptionRepository(this@SpinDatabase_Impl)
    }
    private val _optionWheelDao: Lazy<OptionWheelDao> = lazy {
        OptionWheelDao(this@SpinDatabase_Impl)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
            SpinDatabaseOpenDelegate(this), "d51332706ba19a745c15a11113892799", "70c76ab1a44b07048e80c22edc496a6e")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(
            config.name).callback(_openCallback).build()
        // The helper implementation comes from the factory carried in the configuration; this
        // class supplies only the name and the callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>()
        // Both tables are observed for changes, and the empty maps mean there are no shadow tables
        // and no views.
        return InvalidationTracker(this,
            _shadowTablesMap, _viewTables, "Wheel", "OptionWheel")
    }

    public override fun clearAllTables() {
        // Must be called off the main thread. Both deletes share one transaction, so a failure
        // partway rolls back and leaves both tables intact.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Wheel`")
            _db.execSQL("DELETE FROM `OptionWheel`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // After the transaction ends, a full WAL checkpoint is forced. VACUUM runs only when
            // no outer transaction is still open, because SQLite cannot vacuum inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Both DAO classes are registered with empty lists, so neither requires a type converter.
        _typeConvertersMap.put(OptionRepository::class.java, emptyList())
        _typeConvertersMap.put(OptionWheelDao::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun wheelDao(): OptionRepository {
        return _wheelDao.value
    }

    override fun optionWheelDao(): OptionWheelDao {
        return _optionWheelDao.value
    }
}
