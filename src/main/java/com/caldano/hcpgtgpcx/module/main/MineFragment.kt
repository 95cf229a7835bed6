/*
 * Binds the mine page to this fragment and passes each change of the stored user to two handlers.
 * One handler is given the user header's binding and the other is given the fragment.
 */
package com.caldano.hcpgtgpcx.module.main

import android.os.Bundle
import android.view.View
import com.caldano.hcpgtgpcx.databinding.FragmentMineBinding
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.CalendarObserverAdapter
import com.t009508567.base.util.ClickUtil
import dagger.hilt.android.AndroidEntryPoint

/** The "mine" tab: the signed-in user, orders, passengers, feedback, privacy and customer service. */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        // Both observers use viewLifecycleOwner, so they are dropped with the view and added again
        // for each new view.
        ClickUtil.userInfo().observe(viewLifecycleOwner, CalendarObserverAdapter(CalendarActionHandler(19, binding.userLayout)))
        ClickUtil.userInfo().observe(viewLifecycleOwner, CalendarObserverAdapter(CalendarActionHandler(3, this)))
    }
}
