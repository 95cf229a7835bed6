/*
 * Inserts listAllCity into the city table on the IO dispatcher unless that table is already
 * populated.
 */
package com.caldano.hcpgtgpcx.module.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * # Background Thread
 * **I/O thread**
 *
 * # Update UI
 * Nothing
 */
internal suspend fun HomeViewModel.insertCitiesWithIo() {
    withContext(Dispatchers.IO) {
        val checkCount = cityDao.getCityCount("北京")
        // Any row for this name counts as already seeded, so the insert is skipped.
        if (checkCount > 0) return@withContext
        cityDao.insertCities(listAllCity)
    }
}
