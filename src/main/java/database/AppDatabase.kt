/*
 * Holds the one Room database of the app and hands out its four DAOs. getInstance builds it on
 * first use from the application context. The database property returns that instance, or builds
 * it from AppContext's application, so AppContext.init must run before database is read if
 * getInstance was not called first.
 */
package database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.caldano.hcpgtgpcx.data.bean.City
import com.caldano.hcpgtgpcx.data.bean.City2
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory

/**
 * The app's Room database "app.db" (also named db.AppDatabase and data.dao.MyDatabase): query
 * history, timetable history, 12306 stations (city2) and weather cities (city). Its callers query
 * it synchronously on the main thread, so main-thread queries are allowed.
 */
@Database(entities = [QueryHistory::class, TimetableQueryHistory::class, City2::class, City::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun queryHistoryDao(): QueryHistoryDao
    abstract fun historyDao(): db.HistoryDao
    abstract fun cityDao(): CityDao
    abstract fun city2Dao(): dao.City2Dao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app.db")
                .allowMainThreadQueries().build().also { instance = it }
        }

        /** The running app's database. */
        @JvmStatic
        val database: AppDatabase
            get() = instance ?: getInstance(utils.AppContext.get())
    }
}
