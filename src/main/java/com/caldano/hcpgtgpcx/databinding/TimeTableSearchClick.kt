/*
 * Checks the train number, reads both station labels and the chosen date, and records the station
 * pair in history. It then opens the timetable result page with the train number, both stations
 * and the date in the extras. An empty train number stops at a toast, before anything is recorded
 * or launched.
 */
package com.caldano.hcpgtgpcx.databinding

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher
import toast.ToastUtil

class TimeTableSearchClick : View.OnClickListener {
    lateinit var fragment: TimeTableFragment

    override fun onClick(view: View) {
        val vm = fragment.viewModel
        // A null input counts as empty, and trimming makes input of only whitespace empty too.
        val trainNo = vm.inputText.value?.trim().orEmpty()
        if (trainNo.isEmpty()) {
            ToastUtil.show(fragment, "请输入车次号")
            return
        }
        val departCity = fragment.binding.tvDepartureCity.text.toString().trim()
        val arrivalCity = fragment.binding.tvArrivalCity.text.toString().trim()
        // 格式化日期为 yyyy-MM-dd
        val rawDate = vm.endDate
        val parts = rawDate.split("-")
        // For example, "X-3-7" becomes "X-03-07". A month or day that is not numeric becomes 01,
        // and a value without exactly three parts passes through unchanged.
        val formattedDate = if (parts.size == 3) {
            "%s-%02d-%02d".format(parts[0], parts[1].toIntOrNull() ?: 1, parts[2].toIntOrNull() ?: 1)
        } else rawDate
        // 对调时交换车站记录
        // Swapped, the pair reads reversed on screen; the history and the bundle below take it so.
        val (from, to) = if (fragment.binding.tvDepartureCity.translationX > 0) arrivalCity to departCity else departCity to arrivalCity
        vm.recordQuery(from, to)
        val resultBundle = bundleOf(
            "timetable_train_no" to trainNo,
            "timetable_from_station" to from,
            "timetable_to_station" to to,
            "timetable_train_date" to formattedDate
        )
        val intent = Intent(ActivityLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
        resultBundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment")
        intent.putExtras(resultBundle)
        fragment.startActivity(intent, null)
    }
}
