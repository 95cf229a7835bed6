/*
 * Loads the station list for the picker. On the IO dispatcher, it seeds the table when needed and
 * reads all rows sorted by pinyin. It then sets cityList back on the calling dispatcher, which
 * must be the main thread because LiveData.value needs it.
 */
package com.caldano.hcpgtgpcx.module.city

import com.caldano.hcpgtgpcx.data.bean.City2
import dao.City2Dao_Impl
import database.read
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Seeds the station table from the bundled list when needed, then shows every station. */
class LoadCitiesTask(private val viewModel: SelectCity2ViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val stations = withContext(Dispatchers.IO) {
            StationImporter(viewModel).importStations()
            (viewModel.cityDao as City2Dao_Impl).db.read("select * from city2 order by pinyin") {
                // Columns are read by position, so the City2 arguments must follow the table's
                // column order.
                City2(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5))
            }
        }
        viewModel.cityList.value = stations
    }
}
