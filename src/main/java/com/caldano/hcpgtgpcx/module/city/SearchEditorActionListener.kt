/*
 * Routes keyboard actions from search fields to a fragment's search method, with mode selecting
 * the fragment. Returning true consumes the action, and returning false leaves it to default
 * handling.
 */
package com.caldano.hcpgtgpcx.module.city

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.t009508567.base.base.BaseVmFragment

class SearchEditorActionListener(private val fragment: BaseVmFragment<*>, private val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (mode) {
            0 -> {
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        (fragment as SelectCity2Fragment).search(v!!)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            else -> {
                // Only the key-up event of Enter counts, so one physical press triggers one search
                // rather than two.
                val isEnterKeyPressed =
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
                // For example, a key-down Enter event with an unspecified action ID is not handled
                // and returns false.
                val handled = actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE || isEnterKeyPressed
                if (handled) {
                    val fm = fragment as SelectCityFragment
                    fm.search(fm.getBinding().tvSearch)
                }
                return handled
            }
        }
    }
}
