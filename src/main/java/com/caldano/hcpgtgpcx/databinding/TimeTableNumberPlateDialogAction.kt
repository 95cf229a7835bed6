/*
 * Opens a CommonBottomDialog that inflates dialog_numberplate and lists the view model's
 * numberPlates. It can be cancelled by back or by a tap outside, and TrainContactAction handles
 * item clicks with CalendarActionHandler(10, fragment) and confirm with DependencyFactory(6).
 */
package com.caldano.hcpgtgpcx.databinding

import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.calendar.CalendarActionHandler
import com.caldano.hcpgtgpcx.module.calendar.DependencyFactory
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import com.caldano.hcpgtgpcx.module.train.TrainContactAction
import com.caldano.hcpgtgpcx.util.dialog.CommonBottomDialog

//显示号牌选择dialog
class TimeTableNumberPlateDialogAction: Function0<Unit> {

    lateinit var fragment: TimeTableFragment

    override fun invoke(): Unit {
        val activity = fragment.requireActivity()
        val viewModel = fragment.getTimeTableViewModel()
        val numberPlates = viewModel.numberPlates
        val onItemClick = CalendarActionHandler(10,fragment)
        val onConfirm = DependencyFactory(6)
        val createDialog = CommonBottomDialog<DialogNumberplateBinding>().apply {
            // 对话框样式
            cornerRadius = 10f
            dimAmount = 1.0f
            // setup() runs between the two setHeightRatio calls, so the ratio is 0.2 while setup()
            // runs and the later call leaves it at 0.4.
            setHeightRatio(0.2f)

            setup()

            // 对话框显示配置
            allowCancel = true
            allowOutsideCancel = true

            // The tag is the current time in milliseconds, so dialogs created in different
            // milliseconds get different tags.
            dialogTag = "${System.currentTimeMillis()}"

            val layoutRes = R.layout.dialog_numberplate
            this.layoutRes = layoutRes
            setHeightRatio(0.4f)

            listener = TrainContactAction(numberPlates, onItemClick, onConfirm, 1)
        }
        val dialog = createDialog.dialog
        if (dialog == null || !dialog.isShowing) {
            // runCatching catches any exception from show and does not rethrow it.
            runCatching {
                createDialog.show(activity.supportFragmentManager, createDialog.dialogTag)
            }.exceptionOrNull()?.toString()
        }
    }
}
