/*
 * Supplies the injection plumbing for OrderListFragment. On attach it wraps the host context once,
 * builds the fragment's component on first request and casts that component to the entry-point
 * interface. getContext then returns that wrapper, and the layout inflater is cloned around a
 * wrapper of its own. The two onAttach overloads share componentManager and injected, so whichever
 * runs first performs the lookup. The view-model factory passes the superclass default through
 * ViewModelFactories.
 */
package com.caldano.hcpgtgpcx.module.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldano.hcpgtgpcx.module.base.MyBaseFragment;
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel;

import component.ComponentProvider;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import flags.AppFlags;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;

/**
 * Base for OrderListFragment. The casts in both onAttach methods require this to be a OrderListFragment.
 */
public abstract class Hilt_OrderListFragment<VB extends ViewDataBinding, VM extends MyBaseViewModel>
        extends MyBaseFragment<VB, VM> implements ComponentProvider {
    /**
     * Null until ensureComponentManager first runs; this class never replaces it afterwards.
     */
    public ContextWrapper componentManager;

    /**
     * Once set true, getContext goes on returning the wrapper after the host context is gone.
     */
    public boolean contextHasHilt;

    /**
     * Volatile, so a non-null read outside the lock always refers to a completely built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Set before the entry-point cast and never reset in this class, so repeated attaches skip the
     * lookup.
     */
    public boolean injected = false;

    @Override
    @Nullable
    public Context getContext() {
        // Before any host context exists, no wrapper is built unless contextHasHilt is already
        // true.
        if (super.getContext() == null && !contextHasHilt) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Final, so subclasses cannot replace the factory; it is built on top of the superclass
     * default.
     */
    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // The inner check under the lock keeps two threads that both read null from building
            // two managers; whichever locks second sees the first one's manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Captures super.getContext() once, so a later host change does not replace componentManager.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same host context as the wrapper, and only when that wrapper is first
            // built.
            contextHasHilt = AppFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the wrapper is built around the host that
        // super.getContext() now returns.
        ensureComponentManager();
        // Guards against a second lookup when both onAttach overloads run.
        if (!injected) {
            injected = true;
            // the injector interface declares nothing to inject
            OrderListFragmentEntryPoint entryPoint = (OrderListFragmentEntryPoint) generatedComponent();
            OrderListFragment fragment = (OrderListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager. A first attach sees null and passes; a later attach
        // must resolve to this same activity, or checkState throws.
        ContextWrapper wrapper = componentManager;
        // A retained fragment reattached to a new activity is rejected here, as the message says.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            OrderListFragmentEntryPoint entryPoint = (OrderListFragmentEntryPoint) generatedComponent();
            OrderListFragment fragment = (OrderListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The inflater is cloned around a fresh wrapper with this fragment, so inflated views get that
        // Context rather than the host's.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
