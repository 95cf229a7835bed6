/*
 * Closes a dialog on click, using a kind number stored next to the dialog to pick a switch branch.
 * Every branch except kind 8 skips the call when the dialog is null. Kind 8 calls dismiss directly
 * and so needs a non-null dialog.
 */
package com.caldano.hcpgtgpcx.module.home;

import android.app.Dialog;
import android.view.View;

import com.caldano.hcpgtgpcx.module.calendar.DependencyFactory;

/** Click listener shared by several call sites; each kind dismisses the given dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 11 and any value outside 0 to 10 take the default branch.
     */
    public final int kind;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once into a local, so each branch tests and dismisses the same reference.
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 3:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 4:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 5:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 6:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 7:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 8:
                // No null check on this branch: a null dialog here throws NullPointerException.
                dialog.dismiss();
                return;
            case 9:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 10:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Kinds 0 to 10 come through this constructor, and the dialog may be null for every kind
     * except 8.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    public DialogDismissListener(DependencyFactory factory, Dialog dialog) {
        // Fixes kind to 11, which onClick handles in its default branch.
        this.kind = 11;
        this.dialog = dialog;
    }
}
