package com.caldano.hcpgtgpcx.data

import android.app.Application
import androidx.room.RoomSQLiteQuery
import org.robolectric.RuntimeEnvironment
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.data.dao.MyDatabase
import database.AppDatabase
import database.DBUtil
import database.HistoryDaoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDaoTest {
    private val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).queryHistoryDao()

    /** HomeViewModel.saveQueryHistory's lookup of the route's row, on the DAO's own database. */
    private fun idOf(departure: String, arrival: String): Long {
        val query = RoomSQLiteQuery.acquire("select * from table_history where departureCity = ? and arrivalCity = ?", 2)
        query.bindString(1, departure)
        query.bindString(2, arrival)
        DBUtil.query((dao as HistoryDaoImpl).db, query, false, null).use { return if (it.moveToFirst()) it.getLong(0) else 0L }
    }

    @Test
    fun savingARouteAgainKeepsItsRowAndId() {
        dao.insert(QueryHistory(departureCity = "北京", arrivalCity = "上海", queryTime = 1))
        dao.insert(QueryHistory(departureCity = "上海", arrivalCity = "杭州", queryTime = 2))
        val id = idOf("北京", "上海")
        dao.insert(QueryHistory(id = id, departureCity = "北京", arrivalCity = "上海", queryTime = 3))
        assertEquals(listOf(QueryHistory(id, "北京", "上海", 3), QueryHistory(idOf("上海", "杭州"), "上海", "杭州", 2)), dao.getAllHistory())
        assertSame(MyDatabase.database.queryHistoryDao(), dao)
    }
}
