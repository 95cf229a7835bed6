package com.bumptech.glide

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Process
import android.view.View
import animation.ScalePivotAnimator
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIDraggableScrollBar
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUISlider
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import concurrent.ScheduledTask
import concurrent.ScheduledTaskQueue
import concurrent.TaskDispatcher
import identifier.IdentifierStatistics
import logging.ErrorReporter
import ref.ResourceReference
import scroll.ContinuousBottomView
import support.ReferenceTracker
import support.WebPageHolder
import work.PendingWork
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runs one of several actions chosen by q on the object in r_3. Each branch casts r_3 to the type
 * it expects, so a mismatched q and r_3 fails with ClassCastException, and a null r_3 fails at the
 * !! that follows.
 */
class n_2(@JvmField val q: Int, @JvmField val r_3: Any?) : Runnable {
    /**
     * The context argument is ignored, and this constructor always selects branch 1.
     */
    constructor(context: Context?, parent: Any?) : this(1, parent)
    override fun run() {
        when (q) {
            0 -> {
                val item = r_3 as p_2?
                item!!.s.g(item)
            }
            1 -> throw NullPointerException()
            2 -> (r_3 as QMUIBottomSheet?)!!.v.state = 3
            3 -> (r_3 as QMUIProgressBar?)!!.javaClass
            4 -> {
                val slider = r_3 as QMUISlider?
                slider!!.H = true
                slider.b(slider.F, QMUISlider.a(slider))
                slider.G = true
                slider.w.setPress(true)
            }
            5 -> (r_3 as PayResultActivity?)!!.finish()
            6 -> {
                val holder = r_3 as WebPageHolder?
                holder!!.errorView.visibility = View.INVISIBLE
                holder.container.webView.reload()
            }
            7 -> {
                val pullRefreshLayout = r_3 as QMUIPullRefreshLayout?
                pullRefreshLayout!!.setTargetViewToTop(pullRefreshLayout.s)
                pullRefreshLayout.W = 2
                pullRefreshLayout.invalidate()
                // The r check lets start be called only once while r stays true; W and the redraw
                // still apply on every run.
                if (!pullRefreshLayout.r) {
                    pullRefreshLayout.r = true
                    pullRefreshLayout.t!!.q.start()
                }
            }
            8 -> (r_3 as com.alipay.sdk.m.b0.d?)!!.q.finish()
            9 -> (r_3 as View?)!!.isEnabled = true
            10 -> {
                val scaleAlphaAnimator = r_3 as ScalePivotAnimator?
                scaleAlphaAnimator!!.javaClass
                // Unknown animation names leave the pivot unchanged. For example, a 200x100 view
                // scaled from the center gets a pivot of (100, 50).
                when (scaleAlphaAnimator.animation.name) {
                    "ScaleAlphaFromCenter" -> {
                        scaleAlphaAnimator.targetView.pivotX = scaleAlphaAnimator.targetView.measuredWidth / 2f
                        scaleAlphaAnimator.targetView.pivotY = scaleAlphaAnimator.targetView.measuredHeight / 2f
                    }
                    "ScaleAlphaFromLeftTop" -> {
                        scaleAlphaAnimator.targetView.pivotX = 0f
                        scaleAlphaAnimator.targetView.pivotY = 0f
                    }
                    "ScaleAlphaFromRightTop" -> {
                        scaleAlphaAnimator.targetView.pivotX = scaleAlphaAnimator.targetView.measuredWidth.toFloat()
                        scaleAlphaAnimator.targetView.pivotY = 0f
                    }
                    "ScaleAlphaFromLeftBottom" -> {
                        scaleAlphaAnimator.targetView.pivotX = 0f
                        scaleAlphaAnimator.targetView.pivotY = scaleAlphaAnimator.targetView.measuredHeight.toFloat()
                    }
                    "ScaleAlphaFromRightBottom" -> {
                        scaleAlphaAnimator.targetView.pivotX = scaleAlphaAnimator.targetView.measuredWidth.toFloat()
                        scaleAlphaAnimator.targetView.pivotY = scaleAlphaAnimator.targetView.measuredHeight.toFloat()
                    }
                    else -> {}
                }
            }
            11 -> (r_3 as AttachPopupView?)!!.javaClass
            12 -> (r_3 as BubbleAttachPopupView?)!!.h()
            13 -> (r_3 as PositionPopupView?)!!.javaClass
            // Reports only when at least one of the twelve counters is nonzero.
            14 -> if (IdentifierStatistics.oaidRequestCount + IdentifierStatistics.oaidSuccessCount + IdentifierStatistics.oaidFailureCount + (IdentifierStatistics.oaidEmptyCount +
                        IdentifierStatistics.vaidRequestCount + IdentifierStatistics.vaidSuccessCount + IdentifierStatistics.vaidFailureCount + IdentifierStatistics.vaidEmptyCount) + (IdentifierStatistics.aaidRequestCount + IdentifierStatistics.aaidSuccessCount + IdentifierStatistics.aaidFailureCount + IdentifierStatistics.aaidEmptyCount) > 0) {
                val contentValues = ContentValues()
                val bulkValues = arrayOf(contentValues)
                contentValues.put("oaid", IdentifierStatistics.formatStats(r_3 as IdentifierStatistics?, IdentifierStatistics.oaidRequestCount, IdentifierStatistics.oaidSuccessCount, IdentifierStatistics.oaidFailureCount, IdentifierStatistics.oaidEmptyCount))
                contentValues.put("vaid", IdentifierStatistics.formatStats(r_3, IdentifierStatistics.vaidRequestCount, IdentifierStatistics.vaidSuccessCount, IdentifierStatistics.vaidFailureCount, IdentifierStatistics.vaidEmptyCount))
                contentValues.put("aaid", IdentifierStatistics.formatStats(r_3, IdentifierStatistics.aaidRequestCount, IdentifierStatistics.aaidSuccessCount, IdentifierStatistics.aaidFailureCount, IdentifierStatistics.aaidEmptyCount))
                val holder = IdentifierStatistics.contextHolder
                holder!!.javaClass
                val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                if (uri != null) {
                    // A failed insert is dropped. The counters below are still reset, so that
                    // batch is never resent.
                    try {
                        holder.b.contentResolver.bulkInsert(uri, bulkValues)
                    } catch (e: Exception) {
                        // reporting failures are ignored
                    }
                }
                // The reset happens whether or not the insert succeeded.
                IdentifierStatistics.aaidSuccessCount = 0
                IdentifierStatistics.aaidRequestCount = 0
                IdentifierStatistics.vaidSuccessCount = 0
                IdentifierStatistics.vaidRequestCount = 0
                IdentifierStatistics.oaidSuccessCount = 0
                IdentifierStatistics.oaidRequestCount = 0
                IdentifierStatistics.aaidEmptyCount = 0
                IdentifierStatistics.aaidFailureCount = 0
                IdentifierStatistics.vaidEmptyCount = 0
                IdentifierStatistics.vaidFailureCount = 0
                IdentifierStatistics.oaidEmptyCount = 0
                IdentifierStatistics.oaidFailureCount = 0
            }
            15 -> {
                (r_3 as PartShadowPopupView?)!!.javaClass
                throw NullPointerException()
            }
            16 -> {
                // The lowered priority stays on the current thread after the wrapped runnable
                // returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (r_3 as Runnable?)!!.run()
            }
            17 -> {
                val tracker = r_3 as ReferenceTracker?
                tracker!!.javaClass
                // This loop has no exit and blocks in remove(), so it occupies its thread for
                // good.
                while (true) {
                    try {
                        // The cast requires every enqueued reference to be a ResourceReference.
                        tracker.cleanupReference((tracker.referenceQueue as ReferenceQueue<*>).remove() as ResourceReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        continue
                    }
                }
            }
            18 -> try {
                // Failures are reported and not rethrown, so they never reach the executing
                // thread.
                PendingWork.perform(r_3 as PendingWork?)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            19 -> {
                val runner = r_3 as TaskDispatcher?
                while (true) {
                    val task: ScheduledTask?
                    task = synchronized(runner!!) { runner.nextTask() }
                    if (task == null) return
                    val queue: ScheduledTaskQueue = task.queue!!
                    // Checked once per task. startNs stays -1 when FINE is off and is read only
                    // when logging is on.
                    val logElapsed = TaskDispatcher.logger.isLoggable(Level.FINE)
                    val startNs: Long = if (logElapsed) {
                        val now = System.nanoTime()
                        f_2.h(task, queue, "starting")
                        now
                    } else {
                        -1
                    }
                    try {
                        TaskDispatcher.runTask(runner, task)
                    } catch (e: Throwable) {
                        // The rethrown e is caught by the inner catch, so the failure timing is
                        // logged before the same throwable leaves run.
                        try {
                            // resubmit this runnable before rethrowing
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } catch (failure: Throwable) {
                            if (logElapsed) {
                                val elapsedNs = System.nanoTime() - startNs
                                val pos = "failed a run in " + f_2.k(elapsedNs)
                                f_2.h(task, queue, pos)
                            }
                            throw failure
                        }
                    }
                    if (logElapsed) {
                        val elapsedNs = System.nanoTime() - startNs
                        val pos = "finished run in " + f_2.k(elapsedNs)
                        f_2.h(task, queue, pos)
                    }
                }
            }
            20 -> (r_3 as H5PayActivity?)!!.finish()
            21 -> {
                val bottomDelegateLayout = r_3 as QMUIContinuousNestedBottomDelegateLayout?
                val headerOffset = bottomDelegateLayout!!.offsetCurrent
                val offsetRange = bottomDelegateLayout.offsetRange
                val contentRecyclerView = bottomDelegateLayout.v as ContinuousBottomView?
                if (headerOffset < offsetRange) {
                    if (contentRecyclerView!!.currentScroll > 0) {
                        contentRecyclerView.consumeScroll(Int.MIN_VALUE)
                    }
                }
            }
            22 -> (r_3 as QMUIContinuousNestedScrollLayout?)!!.javaClass
            23 -> {
                val topDelegateLayout = r_3 as QMUIContinuousNestedTopDelegateLayout?
                if (topDelegateLayout!!.r != null || topDelegateLayout.t != null) {
                    // Nothing is adjusted when s is null, even if r or t is set.
                    if (topDelegateLayout.s == null) return
                    val containerHeaderOffsetRange = topDelegateLayout.containerHeaderOffsetRange
                    val currentScroll = topDelegateLayout.s.currentScroll
                    val scrollOffsetRange = topDelegateLayout.s.scrollOffsetRange
                    // Worked numbers: with range 100, x 60 and currentScroll 30, topDelta is 40 >=
                    // 30, so b receives 90. With currentScroll 50, b receives exactly 100.
                    if (currentScroll > 0 && topDelegateLayout.r != null) {
                        if (topDelegateLayout.x < containerHeaderOffsetRange) {
                            val topDelta = containerHeaderOffsetRange - topDelegateLayout.x
                            if (topDelta >= currentScroll) {
                                topDelegateLayout.s.a(Int.MIN_VALUE)
                                topDelegateLayout.b(topDelegateLayout.x + currentScroll)
                            } else {
                                topDelegateLayout.s.a(-topDelta)
                                topDelegateLayout.b(containerHeaderOffsetRange)
                            }
                        }
                    }
                    // Worked numbers: with x 130, range 100, scrollOffsetRange 200 and
                    // currentScroll 180, bottomDelta is 30 and the remaining distance is 20. Since
                    // 30 >= 20, b receives 100 + 30 - 20 = 110.
                    if (topDelegateLayout.x > containerHeaderOffsetRange && currentScroll < scrollOffsetRange) {
                        if (topDelegateLayout.t != null) {
                            val bottomDelta = topDelegateLayout.x - containerHeaderOffsetRange
                            val remainScrollDistance = scrollOffsetRange - currentScroll
                            if (bottomDelta >= remainScrollDistance) {
                                topDelegateLayout.s.a(Int.MAX_VALUE)
                                topDelegateLayout.b(containerHeaderOffsetRange + bottomDelta - remainScrollDistance)
                            } else {
                                topDelegateLayout.s.a(bottomDelta)
                                topDelegateLayout.b(containerHeaderOffsetRange)
                            }
                        }
                    }
                }
            }
            else -> (r_3 as QMUIDraggableScrollBar?)!!.invalidate()
        }
    }
}
