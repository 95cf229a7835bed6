/*
 * Constructs a CommonBindDialog, stores the caller's lambda in its config property and returns the
 * dialog without showing it.
 */
package app.util

import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog

/** Makes a dialog that config sets up when it is shown. */
object ActivityDialogHelper {
    @JvmStatic
    fun create(config: (CommonBindDialog) -> Any?): CommonBindDialog = CommonBindDialog().apply { this.config = config }
}
