/*
 * Saves and clears the timetable's query history using the same helpers as HistoryDaoImpl. The
 * typealiases let code in package db name the database and the city2 DAO implementation.
 */
package db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory
import database.execute
import database.inserter
import database.statement
import database.write

typealias AppDatabase = database.AppDatabase
typealias City2DaoImpl = dao.City2Dao_Impl

/** The timetable's query history (table_timetable_history). */
@Dao
interface HistoryDao {
    /** Saves a query; a row with the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: TimetableQueryHistory)

    @Query("DELETE FROM table_timetable_history")
    fun deleteAll()
}

/** Room's implementation of [HistoryDao] (also named dao.TimeTableHistoryDao). */
class TimeTableHistoryDao(val db: RoomDatabase) : HistoryDao {
    /**
     * As in table_history, an id of 0 becomes NULL through nullif, so SQLite assigns a new id, and
     * a nonzero id replaces that row. The fourth column here is time.
     */
    val insertionAdapter = db.inserter<TimetableQueryHistory>(
        "INSERT OR REPLACE INTO `table_timetable_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)"
    ) { bindLong(1, it.id); bindString(2, it.departureCity); bindString(3, it.arrivalCity); bindLong(4, it.time) }
    val deleteAllStatement = db.statement("DELETE FROM table_timetable_history")

    override fun insert(history: TimetableQueryHistory) = db.write { insertionAdapter.insert(history) }
    override fun deleteAll() = db.execute(deleteAllStatement)
}
