/*
 * Swaps the timetable's departure and arrival labels by animating translationX, and each click
 * alternates between the swapped state and the original one.
 */
package com.caldano.hcpgtgpcx.databinding

import android.animation.ObjectAnimator
import android.view.View
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment

class TimeTableCitySwapListener: View.OnClickListener {

    lateinit var fragment: TimeTableFragment

    override fun onClick(view: View) {
        val distance = if (fragment.getBinding().tvArrivalCity.x > fragment.getBinding().tvDepartureCity.x) fragment.getBinding().tvArrivalCity.x - fragment.getBinding().tvDepartureCity.x else fragment.getBinding().tvDepartureCity.x - fragment.getBinding().tvArrivalCity.x
        // Only an exact 0 offset counts as unswapped, so a click during an animation returns both
        // labels to 0.
        if (fragment.getBinding().tvDepartureCity.translationX == 0f){
            // Departure moves right by the gap plus the width difference so that both right edges
            // line up, while arrival moves left by the gap so that both left edges line up.
            ObjectAnimator.ofFloat(fragment.getBinding().tvDepartureCity,"translationX",distance + fragment.getBinding().tvArrivalCity.width - fragment.getBinding().tvDepartureCity.width).start()
            ObjectAnimator.ofFloat(fragment.getBinding().tvArrivalCity,"translationX",-distance).start()
        }else{
            ObjectAnimator.ofFloat(fragment.getBinding().tvDepartureCity,"translationX",0f).start()
            ObjectAnimator.ofFloat(fragment.getBinding().tvArrivalCity,"translationX",0f).start()
        }
    }
}
