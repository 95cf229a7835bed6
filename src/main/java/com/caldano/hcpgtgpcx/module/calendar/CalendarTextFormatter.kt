/*
 * Formats lunar, order and Calendar values into display text and configures bind dialogs, each
 * kind being one callback. Kinds 0 to 8, 10 and 11 return strings; the lunar ones build a
 * LunarDate from the day's epoch millis and index LunarConstants tables, while a
 * java.util.Calendar gives the weekday. Kinds 9 and 12 set the layout and binder on a
 * CommonBindDialog, 13 and 14 answer member checks, 15 formats a byte, and any other kind toggles
 * a checkable view. Each kind casts its argument, so a wrong type throws ClassCastException.
 */
package com.caldano.hcpgtgpcx.module.calendar

import android.widget.Checkable
import android.widget.TextView
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.module.passenger.DialogBinder
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog
import com.haibin.calendarview.Calendar
import com.t009508567.commonbase.bean.MemberUserInfo
import lunar.LunarDate
import lunardata.LunarConstants
import java.util.Date
import com.caldano.hcpgtgpcx.module.order.RefundTipBinder

// Text formatting and dialog setup callbacks; [kind] selects which one this instance runs.
class CalendarTextFormatter(
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Turns the dot separators in the Yi text into spaces; kind 1 does the same for Ji.
        0 -> (p1 as LunarDetail).Yi.replace(".", " ")
        1 -> (p1 as LunarDetail).Ji.replace(".", " ")
        2 -> (p1 as Calendar).day.toString()
        3 -> {
            p1 as OrderDetail?
            if (p1 != null) {
                val takeTime = p1.takeTime
                // takeTime is split into whole hours and leftover minutes: 135 gives 2 and 15,
                // shown with both units; 120 shows only hours, 45 only minutes, and zero or a
                // negative value yields an empty string.
                val hours = takeTime / 60
                val minutes = takeTime % 60
                if (hours > 0 && minutes > 0) {
                    "${hours}小时${minutes}分"
                } else if (hours > 0) {
                    "${hours}小时"
                } else if (minutes > 0) {
                    "${minutes}分"
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        4 -> {
            p1 as OrderDetail?
            if (p1 != null) {
                val trainDate = p1.trainDate
                if (trainDate != null) {
                    // Drops a midnight time suffix and swaps dashes for dots, so yyyy-MM-dd
                    // 00:00:00 becomes yyyy.MM.dd; a null order or date gives an empty string.
                    trainDate.replace(" 00:00:00", "").replace("-", ".")
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        5 -> "${(p1 as Calendar).month}月${p1.day}日"
        6 -> {
            // Copies the instant into a java.util.Calendar in the default time zone to read its
            // day of week.
            val calendar = java.util.Calendar.getInstance().apply { timeInMillis = (p1 as Calendar).timeInMillis }
            when (calendar.get(java.util.Calendar.DAY_OF_WEEK)) {
                java.util.Calendar.SUNDAY -> "星期日"
                java.util.Calendar.MONDAY -> "星期一"
                java.util.Calendar.TUESDAY -> "星期二"
                java.util.Calendar.WEDNESDAY -> "星期三"
                java.util.Calendar.THURSDAY -> "星期四"
                java.util.Calendar.FRIDAY -> "星期五"
                java.util.Calendar.SATURDAY -> "星期六"
                else -> ""
            }
        }
        7 -> {
            val lunarDate = LunarDate(Date((p1 as Calendar).timeInMillis))
            String.format("%s月%s", lunarDate.monthName(), LunarConstants.dayNames[lunarDate.dayIndex])
        }
        8 -> {
            val lunarDate = LunarDate(Date((p1 as Calendar).timeInMillis))
            "${lunarDate.yearName()}${LunarConstants.zodiacs[lunarDate.zodiacIndex + 1]}年".let {
                // Keeps at most the first four characters of the year-and-zodiac label.
                if (it.length >= 4) {
                    it.take(4)
                } else {
                    it
                }
            }
        }
        9 -> {
            (p1 as CommonBindDialog).run {
                // The layout is set before show(), the binder is assigned after it, and the block
                // yields Unit.
                layoutRes = R.layout.dialog_refund_tip
                show()
                action = RefundTipBinder()
            }
        }
        10 -> {
            val lunarDate = LunarDate(Date((p1 as Calendar).timeInMillis))
            String.format("%s月%s", lunarDate.monthName(), LunarConstants.dayNames[lunarDate.dayIndex])
        }
        11 -> {
            val lunarDate = LunarDate(Date((p1 as Calendar).timeInMillis))
            String.format(
                "%s%s年 %s月 %s日",
                lunarDate.yearName(), LunarConstants.zodiacs[lunarDate.zodiacIndex + 1],
                LunarConstants.stems[lunarDate.monthStemIndex + 1] + LunarConstants.branches[lunarDate.monthBranchIndex + 1],
                LunarConstants.stems[lunarDate.dayStemIndex + 1] + LunarConstants.branches[lunarDate.dayBranchIndex + 1],
            )
        }
        12 -> {
            (p1 as CommonBindDialog).run {
                layoutRes = R.layout.dialog_service
                dimAmount = 0.6f
                // Passes the dialog itself to the binder; this kind does not show the dialog.
                action = DialogBinder(2, this)
            }
        }
        13 -> {
            p1 as MemberUserInfo?
            p1?.isVip == true
        }
        // The cast binds tighter than !=, so this is true for any non-null MemberUserInfo.
        14 -> p1 as MemberUserInfo? != null
        // Gives two uppercase hex digits; the formatter turns a negative byte into its unsigned
        // value.
        15 -> String.format("%02X", p1 as Byte)
        else -> {
            p1 as TextView
            (p1 as Checkable).toggle()
        }
    }
}
