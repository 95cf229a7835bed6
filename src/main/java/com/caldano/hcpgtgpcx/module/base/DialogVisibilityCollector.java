/*
 * Shows or hides the fragment's progress dialog for each Boolean a flow emits. True shows it only
 * when it is not already showing and the fragment is added, and false dismisses it only when it is
 * showing. A null dialog is left alone in both cases, and emit returns Unit at once without
 * suspending.
 */
package com.caldano.hcpgtgpcx.module.base;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DialogVisibilityCollector implements FlowCollector {
    public final MyBaseFragment fragment;

    public DialogVisibilityCollector(MyBaseFragment myBaseFragment) {
        this.fragment = myBaseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a Boolean makes this cast throw ClassCastException.
        boolean booleanValue = ((Boolean)obj).booleanValue();
        MyBaseFragment myBaseFragment = this.fragment;
        if (booleanValue) {
            Dialog progressDialog = myBaseFragment.progressDialog;
            if (progressDialog != null && !progressDialog.isShowing() && myBaseFragment.isAdded()) {
                progressDialog.show();
            }
        } else {
            Dialog progressDialog = myBaseFragment.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
