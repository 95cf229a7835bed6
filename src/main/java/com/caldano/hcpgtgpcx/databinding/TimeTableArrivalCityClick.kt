/*
 * A click listener for the timetable screen that hands its fragment and the value 1 to
 * NavigationHelper.navigateTo; the departure listener passes 0.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import app.util.NavigationHelper

/**
 * Assign fragment before the view can be clicked; lateinit throws otherwise.
 */
class TimeTableArrivalCityClick : View.OnClickListener {
    lateinit var fragment: TimeTableFragment

    override fun onClick(view: View) {
        NavigationHelper.navigateTo(fragment, 1)
    }
}
