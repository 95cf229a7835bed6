/*
 * Attaches WnlHomeFragment to its Hilt component the same way in both onAttach overloads. The host
 * context is wrapped once in componentContext and the component is looked up once; getContext and
 * the layout inflater then hand out wrappers carrying this fragment. componentManager is created
 * on first use under componentLock and shared by every later generatedComponent call.
 */
package com.caldano.hcpgtgpcx.module.wnl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.t009508567.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import component.ComponentProvider;
import flags.AppFlags;
import viewmodel.ViewModelFactories;

/**
 * T is the binding class passed on to BaseVmFragment; WnlHomeFragment uses FragmentWnlBinding.
 */
public abstract class Hilt_WnlHomeFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements ComponentProvider {
    /**
     * Also read by onAttach(Activity) to find the activity the fragment was first attached to.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context goes away; it is set
     * when the wrapper is captured.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by whichever onAttach overload runs first, so the component is never looked up
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, so only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and reused, so getContext keeps returning the same object.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = AppFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // This guard keeps the injector from being resolved twice when both onAttach overloads
        // run.
        if (!this.injected) {
            this.injected = true;
            // WnlHomeFragment has no members to inject; resolving the injector is enough.
            WnlFragmentEntryPoint component = (WnlFragmentEntryPoint) this.generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager, so a first attach finds null and always passes the
        // check.
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment attached again to a different activity would keep a wrapper bound to the old
        // one, so this check rejects it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The cast fails with a ClassCastException if the component does not implement
            // WnlFragmentEntryPoint.
            WnlFragmentEntryPoint component = (WnlFragmentEntryPoint) this.generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the wrapper, so views inflated for this fragment get the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag still false, there is no wrapper to return and none is
        // made.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        // Once past the null check, callers always get the wrapper, never the host's raw context.
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so the viewModels() call in WnlHomeFragment always gets this wrapped factory.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
