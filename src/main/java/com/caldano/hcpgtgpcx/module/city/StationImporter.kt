/*
 * Checks the station table for one reference station with a raw Room query. When that station is
 * missing, it empties the table and refills it from a text asset of @-separated records. Every
 * step blocks on database or asset I/O on the calling thread, which is why LoadCitiesTask calls it
 * inside withContext(Dispatchers.IO).
 */
package com.caldano.hcpgtgpcx.module.city

import androidx.room.RoomSQLiteQuery
import database.DBUtil
import com.caldano.hcpgtgpcx.data.bean.City2
import db.City2DaoImpl
import java.io.InputStreamReader

class StationImporter(private val viewModel: SelectCity2ViewModel) {
    // Rebuilds the station table from the bundled asset when the reference station is missing.
    fun importStations() {
        val cityDao = viewModel.cityDao as City2DaoImpl
        val query = RoomSQLiteQuery.acquire("select * from city2 where name = ?", 1)
        query.bindString(1, "济南西")
        val database = cityDao.db
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false, null)
        val count = try {
            // count holds the first column of the first matching row, or 0 when no row matches;
            // only a value above zero skips the reload.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // The cursor is closed and the query released even when reading throws; release
            // returns the query to Room's shared pool.
            cursor.close()
            query.release()
        }
        // Without a matching row the table is wiped and reloaded in full rather than topped up.
        if (count <= 0) {
            database.assertNotSuspendingTransaction()
            val statement = cityDao.deleteAllStatement.acquire()
            try {
                // The delete commits in its own transaction, apart from the insert. A failure
                // between them leaves the table empty until the next run.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The shared delete statement goes back to the DAO for reuse, also after a failed
                // delete.
                cityDao.deleteAllStatement.release(statement)
            }
            // Closing the reader through use also closes this stream.
            val inputStream = viewModel.app.assets.open("12306_station.txt")
            // Records are split on @ and fields on |. Blank segments, such as one after a trailing
            // @, are dropped.
            val dataList = InputStreamReader(inputStream).use { it.readText() }.split("@").filter {
                it.isNotBlank()
            }
            val stations = dataList.map {
                // Example: "x|Name|COD|abc" gives name "Name", code "COD" and pinyin "abc". The
                // first field is not used, and the label is left empty.
                val station = it.split("|")
                // Records with fewer than four fields are skipped. The letter is the first pinyin
                // character uppercased, e.g. pinyin "abc" gives "A".
                if (station.size >= 4) City2(
                    label = "",
                    letter = station[3].first().toString().uppercase(),
                    code = station[2], name = station[1], pinyin = station[3]
                ) else null
            }.filterNotNull()
            database.assertNotSuspendingTransaction()
            // All stations are inserted in one transaction, so either every row lands or none
            // does.
            database.beginTransaction()
            try {
                cityDao.insertionAdapter.insert(stations)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }
}
