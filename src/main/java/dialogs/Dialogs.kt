/*
 * Builds a CommonBindDialog by passing the config callback on to ActivityDialogHelper.create.
 */
package dialogs

import app.util.ActivityDialogHelper
import com.caldano.hcpgtgpcx.util.dialog.CommonBindDialog

fun createDialog(config: (CommonBindDialog) -> Any?): CommonBindDialog = ActivityDialogHelper.create(config)
