/*
 * Turns a city picker's result into a new weather city on a CityManageFragment; other kinds,
 * cancelled results and a missing extra are ignored.
 */
package com.caldano.hcpgtgpcx.module.train

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment
import com.caldano.hcpgtgpcx.module.weather.addCity

/** kind 2: the city picker's "province-city-district" pick is added to [target]'s weather cities. */
class AddCityResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val picked = result.data?.getStringExtra("INTENT_SELECT_CITY")
        if (kind != 2 || result.resultCode != Activity.RESULT_OK || picked == null) return
        // Example: A-B-C sets province A, city B and district C, and B is added; with no dash,
        // only province is set and the whole string is added.
        val parts = picked.split("-")
        (target as CityManageFragment).viewModel.apply {
            province.value = parts.getOrNull(0)
            city.value = parts.getOrNull(1)
            district.value = parts.getOrNull(2)
            launch { addCity(parts.getOrElse(1) { picked }) }
        }
    }
}
