/*
 * Application base that holds one ApplicationComponentManager. Its factory wraps this application
 * in an ApplicationContextModule for AppComponent, and generatedComponent always delegates to that
 * manager.
 */
package com.caldano.hcpgtgpcx;

import android.app.Application;

import app.injection.AppComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import utils.AppContext;

/**
 * Base for App: builds the application's component on first use and keeps the application where
 * the helpers find it.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(Hilt_App.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so App code after its own super.onCreate() call already
        // finds AppContext set.
        AppContext.init(this);
        super.onCreate();
    }
}
