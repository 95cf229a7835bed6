/*
 * Backs the timetable search screen: it exposes the keypad keys and the typed train number, and
 * keeps a history of departure/arrival pairs in a Room table. recordQuery looks up the pair,
 * writes it back with the current time, then calls refreshHistory. refreshHistory reads every row
 * newest-first on the IO dispatcher, saves the newest pair to shared preferences and posts the
 * list to historyList. Both methods query the table with raw RoomSQLiteQuery objects and cursors
 * on the DAO's database.
 */
package com.caldano.hcpgtgpcx.module.timetable

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import database.CursorUtil
import database.DBUtil
import com.caldano.hcpgtgpcx.data.bean.TimetableQueryHistory
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import db.AppDatabase
import db.HistoryDao
import db.TimeTableHistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.SharedPrefsHelper

/**
 * 时刻表查询ViewModel
 *
 * @param app Application
 *
 * @property historyDao [HistoryDao]
 * @property pendingHistory pendingHistory
 * @property historyList 历史记录
 * @property trainTypePrefixes 车次输入按键
 * @property startDate 今天
 * @property endDate 出发日期
 */
class TimeTableViewModel(app: Application) : MyBaseViewModel(app) {

    private val application = app
    /**
     * Both methods cast this to TimeTableHistoryDao to reach its db, so a DAO of another type
     * would throw ClassCastException.
     */
    val historyDao: HistoryDao = AppDatabase.getInstance(app).historyDao()

    val pendingHistory = MutableLiveData<List<TimetableQueryHistory>?>(null)
    val historyList = MutableLiveData<List<TimetableQueryHistory>>(mutableListOf())
    val trainTypePrefixes = listOf("G", "D", "1", "2", "3", "C", "K", "4", "5", "6", "L", "T", "7","8", "9", "Z", "Y", "S", "0", "<-")
    var startDate: String = ""
    var endDate: String = ""

    /** The train number typed on the keypad. */
    val inputText = MutableLiveData("")

    /**
     * This is the same list as trainTypePrefixes, exposed under a second name.
     */
    val numberPlates: List<String> get() = trainTypePrefixes

    /**
     * The lookup and the insert run synchronously on the caller's thread. Only the follow-up
     * refreshHistory moves its work to the IO dispatcher.
     */
    fun recordQuery(departureCity: String, arrivalCity: String) {
        val dao = historyDao as TimeTableHistoryDao
        // The query has two placeholders, so the argument count is 2, and bind indexes start at 1,
        // not 0.
        val query = RoomSQLiteQuery.acquire(
            "SELECT id FROM table_timetable_history WHERE departureCity = ? AND arrivalCity = ? LIMIT 1",
            2
        )
        query.bindString(1, departureCity)
        query.bindString(2, arrivalCity)
        val db: RoomDatabase = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(db, query, false, null)
        // No matching row yields 0L. The finally block closes the cursor and releases the pooled
        // query even if the read throws.
        val existId: Long = try {
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release()
        }
        // An existing pair is written again with its own id and a fresh time, so it sorts first
        // instead of appearing twice. A new pair leaves the id to the bean's default.
        if (existId > 0) {
            dao.insert(TimetableQueryHistory(existId, departureCity, arrivalCity, System.currentTimeMillis()))
        } else {
            dao.insert(TimetableQueryHistory(departureCity = departureCity, arrivalCity = arrivalCity, time = System.currentTimeMillis()))
        }
        refreshHistory()
    }

    /**
     * The coroutine starts on Main but does all the work inside IO, which is why the result is
     * published with postValue.
     */
    fun refreshHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val dao = historyDao as TimeTableHistoryDao
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM table_timetable_history ORDER BY time DESC",
                    0
                )
                val db: RoomDatabase = dao.db
                db.assertNotSuspendingTransaction()
                val cursor: Cursor = DBUtil.query(db, query, false, null)
                val histories: ArrayList<TimetableQueryHistory> = try {
                    // Columns are resolved by name, so a renamed column throws here instead of
                    // reading the wrong field.
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val departureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departureCity")
                    val arrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalCity")
                    val timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time")
                    val result = ArrayList<TimetableQueryHistory>(cursor.count)
                    while (cursor.moveToNext()) {
                        result.add(
                            TimetableQueryHistory(
                                cursor.getLong(idIndex),
                                cursor.getString(departureIndex),
                                cursor.getString(arrivalIndex),
                                cursor.getLong(timeIndex)
                            )
                        )
                    }
                    result
                } finally {
                    cursor.close()
                    query.release()
                }
                // Because of ORDER BY time DESC, list[0] is the most recent pair, and it is stored
                // as the default departure and arrival cities. With an empty table the preferences
                // are left unchanged.
                val list = histories.toMutableList()
                if (list.isNotEmpty()) {
                    SharedPrefsHelper.getPrefs(application).edit().putString("Timetable_Departure_City", list[0].departureCity).apply()
                    SharedPrefsHelper.getPrefs(application).edit().putString("Timetable_Arrival_City", list[0].arrivalCity).apply()
                }
                // postValue is needed because this runs on an IO thread, where setting value
                // directly is not allowed.
                historyList.postValue(list)
            }
        }
    }
}
