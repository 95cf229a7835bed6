/*
 * Swaps the departure and arrival city labels by animating their translationX, and each click
 * toggles between the swapped and the original positions.
 */
package com.caldano.hcpgtgpcx.databinding

import android.animation.ObjectAnimator
import android.view.View
import com.caldano.hcpgtgpcx.module.home.HomeFragment

class HomeCitySwapListener: View.OnClickListener {

    lateinit var fragment: HomeFragment

    override fun onClick(view: View) {
        //两个控件之间的距离
        val distance = if (fragment.getBinding().tvArrivalCity.x > fragment.getBinding().tvDepartureCity.x) fragment.getBinding().tvArrivalCity.x - fragment.getBinding().tvDepartureCity.x else fragment.getBinding().tvDepartureCity.x - fragment.getBinding().tvArrivalCity.x
        // The test is for exactly 0, so a click during an animation reads a nonzero offset and
        // sends both labels back to 0.
        if (fragment.getBinding().tvDepartureCity.translationX == 0f){
            // For example, departure at x 100 with width 200 and arrival at x 500 with width 150
            // give a distance of 400; departure shifts 350, so its right edge meets arrival's at
            // 650, and arrival shifts by -400 to x 100.
            ObjectAnimator.ofFloat(fragment.getBinding().tvDepartureCity,"translationX",distance + fragment.getBinding().tvArrivalCity.width - fragment.getBinding().tvDepartureCity.width).start()
            ObjectAnimator.ofFloat(fragment.getBinding().tvArrivalCity,"translationX",-distance).start()
        }else{
            ObjectAnimator.ofFloat(fragment.getBinding().tvDepartureCity,"translationX",0f).start()
            ObjectAnimator.ofFloat(fragment.getBinding().tvArrivalCity,"translationX",0f).start()
        }
    }
}
