/*
 * Writes one LunarDetail into seven TextViews, in order: the lunar date, the stem-branch year,
 * month and day, the 宜 list, the 忌 list, the 冲煞 pair, the 值神 and 纳音 pair, then PengZu. setLunar
 * sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldano.hcpgtgpcx.BR
import com.caldano.hcpgtgpcx.data.bean.LunarDetail

/** Writes a LunarDetail (variable lunar) into the almanac lines 1..7; none yet gives empty lines. */
class IncludeLunarDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, private val bindings: Array<Any?>
) : IncludeLunarDetailBinding(bindingComponent, root, 0) {
    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1

    /**
     * No id map is given, so the eight slots are the root LinearLayout at 0 and the seven
     * TextViews at 1 to 7, which the code below reaches by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
    )

    init {
        (bindings[0] as LinearLayout).tag = null
        for (i in 1..7) (bindings[i] as TextView).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.lunar) return false
        setLunar(variable as LunarDetail?)
        return true
    }

    override fun setLunar(lunar: LunarDetail?) {
        mLunar = lunar
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.lunar)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Bit 1 means a new lunar and bit 2 a full rebind; with neither set, the views keep their
        // text.
        if (dirtyFlags and 3L == 0L) return
        val lunar = mLunar
        // Dots in Yi and Ji become spaces, so Yi "a.b" shows as "宜：a b". A null lunar makes every
        // entry null.
        val lines = listOf(
            lunar?.LunarShow,
            lunar?.let { "${it.TianGanDiZhiYear}年 ${it.TianGanDiZhiMonth}月 ${it.TianGanDiZhiDay}日" },
            lunar?.let { "宜：" + it.Yi.replace(".", " ") },
            lunar?.let { "忌：" + it.Ji.replace(".", " ") },
            lunar?.let { "冲煞：${it.Chong} ${it.SuiSha}" },
            lunar?.let { "值神：${it.JianShen}  纳音：${it.WuxingNaDay}" },
            lunar?.PengZu,
        )
        // Entry i goes to slot i + 1 because slot 0 is the root.
        lines.forEachIndexed { i, text -> (bindings[i + 1] as TextView).text = text }
    }
}
