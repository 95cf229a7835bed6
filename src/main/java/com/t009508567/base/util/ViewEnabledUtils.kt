/*
 * Sets only this view's own flag; its children keep theirs.
 */
package com.t009508567.base.util

import android.view.View

object ViewEnabledUtils {
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
