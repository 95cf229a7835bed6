package com.caldano.hcpgtgpcx.module.base;

import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the fragment's progress dialog when the flow emits true and dismisses it when it emits
 * false.
 */
public final class DialogVisibilityCollector implements FlowCollector {
    public final MyBaseFragment fragment;

    public DialogVisibilityCollector(MyBaseFragment myBaseFragment) {
        this.fragment = myBaseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean)obj).booleanValue();
        MyBaseFragment myBaseFragment = this.fragment;
        if (booleanValue) {
            Dialog progressDialog = myBaseFragment.progressDialog;
            // Showing is skipped while the fragment is not added, and a dialog that is already
            // showing is left alone.
            if (progressDialog != null && !progressDialog.isShowing() && myBaseFragment.isAdded()) {
                QMUIBaseDialog progressDialog2 = myBaseFragment.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.show();
                }
            }
        } else {
            Dialog progressDialog3 = myBaseFragment.progressDialog;
            // Dismissing only when the dialog is showing makes repeated false emissions harmless.
            if (progressDialog3 != null && progressDialog3.isShowing()) {
                QMUIBaseDialog progressDialog4 = myBaseFragment.progressDialog;
                if (progressDialog4 != null) {
                    progressDialog4.dismiss();
                }
            }
        }
        // Returning Unit tells the caller that the emission completed without suspending.
        return Unit.INSTANCE;
    }
}
