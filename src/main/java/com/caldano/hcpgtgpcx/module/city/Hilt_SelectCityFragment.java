/*
 * Adds Hilt's fragment wiring to a BaseVmFragment with one binding type. A Context wrapper is
 * created once from the host Context and shared by getContext and both attach callbacks. A
 * double-checked, lock-guarded FragmentComponentManager supplies the component, which is cast to
 * SelectCityFragmentEntryPoint on the first attach only. View-model creation and layout inflation
 * are routed through Hilt's factory and a per-call Context wrapper.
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

import com.t009508567.base.base.BaseVmFragment;

import component.ComponentProvider;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import flags.AppFlags;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;

public abstract class Hilt_SelectCityFragment<T extends ViewDataBinding> extends BaseVmFragment<T>
        implements ComponentProvider {
    /**
     * Built on first need and kept for the fragment's lifetime; the Activity attach check compares
     * it against any new host.
     */
    public ContextWrapper componentManager;

    /**
     * Only assigned inside ensureComponentManager, so it stays false until a wrapper has been
     * built.
     */
    public boolean contextHasHilt;

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null && !contextHasHilt) {
            return null;
        }
        // Past the null check, either a base context exists or the flag was set earlier; in the
        // latter case the old cached wrapper is returned.
        ensureComponentManager();
        return componentManager;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses can't swap the factory; the base factory is handed to
        // ViewModelFactories.create together with this fragment.
        return ViewModelFactories.create(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // The holder is made once per instance, but its generatedComponent() is asked again on
        // every call.
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The body runs only while the wrapper is null, so the wrapper and flag reflect the
        // Context seen on the first call.
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasHilt = AppFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is requested, so it is ensured straight
        // after the base attach.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // the injector interface declares nothing to inject
            SelectCityFragmentEntryPoint entryPoint = (SelectCityFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete instance is a SelectCityFragment.
            SelectCityFragment fragment = (SelectCityFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentManager, since after that call it would never be null and
        // the first-attach case could not pass.
        ContextWrapper wrapper = componentManager;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SelectCityFragmentEntryPoint entryPoint = (SelectCityFragmentEntryPoint) generatedComponent();
            SelectCityFragment fragment = (SelectCityFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on each call, so inflated views see this
        // fragment's wrapped Context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
