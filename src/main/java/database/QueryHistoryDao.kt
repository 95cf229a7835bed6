/*
 * Saves, lists and clears the home screen's query history. HistoryDaoImpl runs each call through
 * the read, write and execute helpers against table_history.
 */
package database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.caldano.hcpgtgpcx.data.bean.QueryHistory

/** The home screen's query history (table_history), newest first. */
@Dao
interface QueryHistoryDao {
    /** Saves a query; a row with the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: QueryHistory)

    @Query("SELECT * FROM table_history ORDER BY queryTime DESC")
    fun getAllHistory(): List<QueryHistory>

    @Query("DELETE FROM table_history")
    fun deleteAll()
}

/** Room's implementation of [QueryHistoryDao] (also named dao.HistoryDaoImpl). */
class HistoryDaoImpl(val db: RoomDatabase) : QueryHistoryDao {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. For
     * example, a new QueryHistory with id 0 is appended as a new row, while one read back with id
     * 7 overwrites row 7.
     */
    val insertionAdapter = db.inserter<QueryHistory>(
        "INSERT OR REPLACE INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`queryTime`) VALUES (nullif(?, 0),?,?,?)"
    ) { bindLong(1, it.id); bindString(2, it.departureCity); bindString(3, it.arrivalCity); bindLong(4, it.queryTime) }
    val deleteAllStatement = db.statement("DELETE FROM table_history")

    override fun insert(history: QueryHistory) = db.write { insertionAdapter.insert(history) }
    override fun getAllHistory() = db.read("SELECT * FROM table_history ORDER BY queryTime DESC") {
        // Reads columns by position, which relies on SELECT * returning id, departureCity,
        // arrivalCity and queryTime in the table's order.
        QueryHistory(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3))
    }
    override fun deleteAll() = db.execute(deleteAllStatement)
}
