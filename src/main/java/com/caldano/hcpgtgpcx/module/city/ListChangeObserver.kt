/*
 * Provides one Observer shared by several fragments, where type selects which fragment the host is
 * cast to and which RecyclerView adapter receives each emitted list. Types 0 and 3 also show an
 * empty-state view when the list has no items. Types 1 and 2 scroll back to the first row when the
 * list is non-empty. Any other type only submits the list. The casts are unchecked, so a type that
 * does not match its fragment fails with ClassCastException.
 */
package com.caldano.hcpgtgpcx.module.city

import android.view.View
import androidx.lifecycle.Observer
import com.caldano.hcpgtgpcx.data.bean.City2
import com.caldano.hcpgtgpcx.data.bean.QueryHistory
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.train.TrainFragment
import com.caldano.hcpgtgpcx.module.weather.CityManageFragment
import com.t009508567.base.base.BaseAdapter
import com.t009508567.base.base.BaseVmFragment

class ListChangeObserver(private val fragment: BaseVmFragment<*>, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null emission passes this cast. Branches 0 and 3 then submit null and throw on the
        // following `!!`, branch 1 throws before submitting, and branches 2 and else accept it.
        val list = it as List<*>?
        when (type) {
            0 -> {
                val fm = fragment as SelectCity2Fragment
                (fm.getBinding().rvCity.adapter as BaseAdapter<City2>)
                    .submitList(list as List<City2>?)
                fm.getBinding().tvEmpty.visibility =
                    if (list!!.isEmpty()) View.VISIBLE else View.GONE
            }

            1 -> {
                val fm = fragment as HomeFragment
                val adapter = fm.getBinding().rvHistory.adapter as BaseAdapter<QueryHistory>
                // The adapter receives a fresh mutable copy rather than the observed list instance
                // itself.
                adapter.submitList((list!! as List<QueryHistory>).toMutableList())
                if (list.isNotEmpty()) {
                    // The scroll runs only for a non-empty list, because there is no row 0 to
                    // scroll to otherwise.
                    fm.getBinding().rvHistory.smoothScrollToPosition(0)
                }
            }

            2 -> {
                val fm = fragment as TimeTableFragment
                // The adapter may not be attached yet, so it is only updated when present.
                val adapter = fm.getBinding().rvHistory.adapter as? BaseAdapter<Any>
                adapter?.submitList((list as List<Any>?)?.toMutableList())
                // This check is null-safe, matching the nullable handling above, unlike the `!!`
                // in branches 0, 1 and 3.
                if (!list.isNullOrEmpty()) {
                    fm.getBinding().rvHistory.smoothScrollToPosition(0)
                }
            }

            3 -> {
                val fm = fragment as TrainFragment
                (fm.getBinding().rvTrain.adapter as BaseAdapter<Train>)
                    .submitList(list as List<Train>?)
                fm.getBinding().tvEmpty.visibility =
                    if (list!!.isEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                // This branch has no empty-state view, so an empty list just clears the adapter.
                val fm = fragment as CityManageFragment
                (fm.getBinding().rvWCity.adapter as BaseAdapter<WeatherCity2>)
                    .submitList(list as List<WeatherCity2>?)
            }
        }
    }
}
