/*
 * Builds the SQLite schema behind AppDatabase and serves its DAOs; Room.databaseBuilder loads this
 * class by its name, AppDatabase_Impl, from the same package. createOpenHelper gives
 * RoomOpenHelper a delegate that creates the four tables from CREATE and records IDENTITY_HASH in
 * Room's master table. CREATE, TABLES, the entity classes and the DAOs' SQL must therefore name
 * the same tables and columns. TABLES also drives the invalidation tracker, dropAllTables and
 * clearAllTables.
 */
package database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's implementation of [AppDatabase], written by hand in the form Room generates. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on its first request, and the same object is returned after that, so all
     * callers share its prepared insert and delete statements.
     */
    private val queryHistoryDao by lazy { HistoryDaoImpl(this) }
    private val historyDao by lazy { db.TimeTableHistoryDao(this) }
    private val cityDao by lazy { CityDao_Impl(this) }
    private val city2Dao by lazy { dao.City2Dao_Impl(this) }

    override fun queryHistoryDao(): QueryHistoryDao = queryHistoryDao
    override fun historyDao(): db.HistoryDao = historyDao
    override fun cityDao(): CityDao = cityDao
    override fun city2Dao(): dao.City2Dao = city2Dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                CREATE.forEach(db::execSQL)
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // The same string is passed below as both the identity hash and the legacy hash,
                // which RoomOpenHelper compares with the stored one when it opens an existing
                // file.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) = androidx.room.util.dropFtsSyncTriggers(db)
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Watches all four tables, with no views and no shadow tables, so writes made through the DAOs
     * can notify table observers.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // All four tables are emptied in one transaction, so either every table is cleared or
            // none is.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction ends, a full WAL checkpoint writes the log back into the file.
            // VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    private companion object {
        const val IDENTITY_HASH = "5b2f6c1e0a7d4c2e9b3a8f1d6e4c7a90"
        val TABLES = arrayOf("table_history", "table_timetable_history", "city2", "city")
        val CREATE = listOf(
            "CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureCity` TEXT NOT NULL, `arrivalCity` TEXT NOT NULL, `queryTime` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `table_timetable_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureCity` TEXT NOT NULL, `arrivalCity` TEXT NOT NULL, `time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `city2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `city_code` TEXT NOT NULL, `city_name` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
