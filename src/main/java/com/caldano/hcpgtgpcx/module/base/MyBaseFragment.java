/*
 * Base fragment that ties a MyBaseViewModel to its screen. Each time the view is created, it
 * builds a fresh progressDialog and collects the view model's showLoading flow in the view's
 * lifecycle scope. That collection therefore stops when the view goes and starts again with the
 * next view. launchWithLoading gives a one-off loading dialog with a message to a suspend block
 * the caller supplies.
 */
package com.caldano.hcpgtgpcx.module.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.t009508567.base.base.BaseVmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A screen with its view model: the view model's loading state shows and hides progressDialog.
 */
public abstract class MyBaseFragment<VB extends ViewDataBinding, VM extends MyBaseViewModel>
        extends BaseVmFragment<VB> {
    /**
     * Replaced on every onViewCreated; null before the first view exists.
     */
    public QMUIBaseDialog progressDialog;

    public abstract VM getViewModel();

    public VM viewModel() {
        return getViewModel();
    }

    public VB binding() {
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = loadingDialog(null);
        // The lambda receives the coroutine's continuation and passes it to the suspending
        // collect, which is how Java calls a suspend function.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> getViewModel().getShowLoading()
                        .collect(new DialogVisibilityCollector(this), continuation));
    }

    /**
     * Shows a loading dialog with message and runs block with it in the view's scope; block
     * dismisses it.
     */
    public void launchWithLoading(String message,
            Function2<? super QMUITipDialog, ? super Continuation<? super Unit>, ?> block) {
        // Needs an attached fragment with a view, because requireContext and getViewLifecycleOwner
        // both throw otherwise.
        QMUITipDialog dialog = loadingDialog(message);
        dialog.show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> block.invoke(dialog, continuation));
    }

    private QMUITipDialog loadingDialog(String message) {
        return new QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
    }
}
