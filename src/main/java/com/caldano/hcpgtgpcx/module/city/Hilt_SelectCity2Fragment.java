/*
 * Gives a data-binding fragment base Hilt's fragment plumbing: a lazily built component, a Context
 * wrapper tied to this fragment, a wrapped view-model factory and a wrapped layout inflater. On
 * attach, ensureComponentManager builds the wrapper once from the host Context. The component is
 * then fetched and cast to SelectCity2FragmentEntryPoint only once, guarded by the injected flag.
 * getContext and onGetLayoutInflater pass that wrapping on to callers, and the Activity overload
 * of onAttach rejects a later attach to a different activity.
 */
package com.caldano.hcpgtgpcx.module.city;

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

public abstract class Hilt_SelectCity2Fragment<VB extends ViewDataBinding, VM extends MyBaseViewModel>
        extends MyBaseFragment<VB, VM>
        implements ComponentProvider {
    /**
     * Wrapper around the host Context, built once by ensureComponentManager and never cleared, so
     * it keeps pointing at the first host.
     */
    public ContextWrapper componentManager;

    /**
     * Set together with componentManager from AppFlags; when true, getContext keeps returning the
     * cached wrapper even after the base context has become null.
     */
    public boolean contextHasHilt;

    /**
     * volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    @Nullable
    public Context getContext() {
        // Before the first attach, both the base context and this flag are unset, so the method
        // returns null.
        if (super.getContext() == null && !contextHasHilt) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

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
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each building a manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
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
        // Both attach overloads share this flag, so whichever runs first does the step and the
        // other skips it; it is set before the casts, so a failed cast is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            // the injector interface declares nothing to inject
            SelectCity2FragmentEntryPoint entryPoint = (SelectCity2FragmentEntryPoint) generatedComponent();
            // These casts throw ClassCastException if the component lacks the entry-point type or
            // this instance is not a SelectCity2Fragment, so a wrong setup fails at first attach.
            SelectCity2Fragment fragment = (SelectCity2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before ensureComponentManager runs; null means a first attach and
        // passes, while an existing wrapper must lead back to this same activity or checkState
        // throws IllegalStateException.
        ContextWrapper wrapper = componentManager;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SelectCity2FragmentEntryPoint entryPoint = (SelectCity2FragmentEntryPoint) generatedComponent();
            SelectCity2Fragment fragment = (SelectCity2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call; componentManager is not reused here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
