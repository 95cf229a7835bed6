/*
 * Adds Hilt wiring to a BaseVmFragment used for news, plus a public accessor for its binding. The
 * first attach creates one Context wrapper, which getContext reuses afterwards. A lazily built
 * FragmentComponentManager provides the component, which is cast to NewsFragmentEntryPoint once,
 * guarded by the injected flag. The view-model factory and the layout inflater are wrapped so they
 * go through Hilt.
 */
package com.caldano.hcpgtgpcx.module.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.t009508567.base.base.BaseVmFragment;

import component.ComponentProvider;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import flags.AppFlags;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;

public abstract class Hilt_NewsFragment<T extends ViewDataBinding> extends BaseVmFragment<T>
        implements ComponentProvider {
    /**
     * Made once from the host Context and kept; the Activity attach check compares it against any
     * new host.
     */
    public ContextWrapper componentManager;

    /**
     * Only written in ensureComponentManager, together with the wrapper.
     */
    public boolean contextHasHilt;

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Exposes the base class's binding field of type T to callers outside the hierarchy.
     */
    public T binding() {
        return binding;
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null comes back only while no base context exists and no flag was set by an earlier
        // attach.
        if (super.getContext() == null && !contextHasHilt) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final; wraps the base factory with this fragment through ViewModelFactories.create.
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field letting readers skip
        // the lock once the manager is set.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs its body once, so later Context changes don't replace the wrapper or the flag.
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasHilt = AppFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Either overload may run first; the shared flag makes the cast happen once, and setting
        // it beforehand means a failed cast is not retried.
        if (!injected) {
            injected = true;
            // the injector interface declares nothing to inject
            NewsFragmentEntryPoint entryPoint = (NewsFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete instance is a NewsFragment.
            NewsFragment fragment = (NewsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Must be read before ensureComponentManager; otherwise it would never be null and a first
        // attach could not pass the check.
        ContextWrapper wrapper = componentManager;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            NewsFragmentEntryPoint entryPoint = (NewsFragmentEntryPoint) generatedComponent();
            NewsFragment fragment = (NewsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new Context wrapper tied to this fragment, so inflated
        // views get the wrapped Context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
