/*
 * Gives each activity its own ActivityComponentManager, created on first use under a lock. It
 * resolves the activity's entry point once, when a context first becomes available. The default
 * view-model factory comes from ActivityFactoryEntryPoint on this activity's component, wrapping
 * the superclass default.
 */
package com.t009508567.base.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ActivityFactoryEntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's activities: each gets its activity component from the application's, which
 * the fragments it hosts and its view models are built from.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor, so inject runs when ComponentActivity reports its context
        // available during onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        // The flag keeps inject from resolving the component twice, including when a subclass
        // calls it again.
        if (!injected) {
            injected = true;
            // the injector interface declares nothing to inject
            ((BaseActivityEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field gives one manager per activity, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return EntryPoints.get(this, ActivityFactoryEntryPoint.class).buildViewModelFactory()
                .fromActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
