/*
 * Declares the station table's two writes and implements them by hand on prepared statements.
 * insertAll passes the list to the insertion adapter inside db.write, and deleteAll reuses one
 * prepared DELETE.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import com.caldano.hcpgtgpcx.data.bean.City2
import database.execute
import database.inserter
import database.statement
import database.write

/**
 * Aliases for classes in the database and db packages.
 */
typealias HistoryDaoImpl = database.HistoryDaoImpl
typealias TimeTableHistoryDao = db.TimeTableHistoryDao

/** The 12306 stations (table city2), filled from assets/12306_station.txt. */
@Dao
interface City2Dao {
    @Insert
    fun insertAll(stations: List<City2>)

    @Query("DELETE FROM city2")
    fun deleteAll()
}

/** Room's implementation of [City2Dao] (also named db.City2DaoImpl). */
class City2Dao_Impl(val db: RoomDatabase) : City2Dao {
    /**
     * NULL is bound in place of id 0, while an id of 5 goes in as 5. On a constraint conflict, OR
     * ABORT fails the statement with an exception.
     */
    val insertionAdapter = db.inserter<City2>(
        "INSERT OR ABORT INTO `city2` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
    ) { bindLong(1, it.id); bindString(2, it.letter); bindString(3, it.code); bindString(4, it.name); bindString(5, it.pinyin); bindString(6, it.label) }
    val deleteAllStatement = db.statement("DELETE FROM city2")

    override fun insertAll(stations: List<City2>) = db.write { insertionAdapter.insert(stations) }
    override fun deleteAll() = db.execute(deleteAllStatement)
}
