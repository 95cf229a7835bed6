/*
 * Counts weather cities by name and bulk-inserts them; CityDao_Impl runs both calls through the
 * read and write helpers.
 */
package database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.caldano.hcpgtgpcx.data.bean.City

/** The weather cities (table city), filled once from assets/city/city.json. */
@Dao
interface CityDao {
    @Query("SELECT COUNT(*) FROM city WHERE city_name = :name")
    fun getCityCount(name: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<City>)
}

/** Room's implementation of [CityDao]. */
class CityDao_Impl(val db: RoomDatabase) : CityDao {
    /**
     * Binds id, pid, city_code and city_name in the INSERT's column order. A row whose id already
     * exists is replaced, so inserting the same list twice leaves one copy.
     */
    val insertionAdapter = db.inserter<City>(
        "INSERT OR REPLACE INTO `city` (`id`,`pid`,`city_code`,`city_name`) VALUES (?,?,?,?)"
    ) { bindLong(1, it.id.toLong()); bindLong(2, it.pid.toLong()); bindString(3, it.cityCode); bindString(4, it.cityName) }

    /**
     * COUNT(*) always yields exactly one row, so first() finds it; 0 means no city has that name.
     */
    override fun getCityCount(name: String) = db.read("SELECT COUNT(*) FROM city WHERE city_name = ?", name) { it.getInt(0) }.first()
    override fun insertCities(cities: List<City>) = db.write { insertionAdapter.insert(cities) }
}
