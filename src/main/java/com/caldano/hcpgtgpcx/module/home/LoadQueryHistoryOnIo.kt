/*
 * Reads all query history on the IO dispatcher and saves the first entry's departure and arrival
 * cities to preferences. It then posts the full list to resultLiveData.
 */
package com.caldano.hcpgtgpcx.module.home

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.sp

/**
 * # Thread
 * **IO thread**
 */
internal suspend fun HomeViewModel.loadQueryHistoryOnIo() {
    withContext(Dispatchers.IO) {
        val list = queryHistoryDao.getAllHistory()

        if (list.isNotEmpty()) {
            sp(application).edit { putString("Departure_City", list[0].departureCity) }
            sp(application).edit { putString("Arrival_City", list[0].arrivalCity) }
        }

        // This posts even when the list is empty, so observers still receive an empty list.
        resultLiveData.postValue(list)
    }
}
