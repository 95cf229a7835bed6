/*
 * Switches the search button label between two texts depending on whether the search field is
 * empty, only while search mode is on.
 */
package com.caldano.hcpgtgpcx.module.city

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: SelectCity2Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Comparing with true treats a null isSearchMode the same as false, so the label is left
        // unchanged.
        if (fragment.viewModel.isSearchMode.value == true) {
            if (s.toString().isEmpty()) fragment.getBinding().tvSearch.text =
                "取消"
            else fragment.getBinding().tvSearch.text = "搜索"
        }
    }
}
