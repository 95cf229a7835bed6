/*
 * Hands out activity component builders and serves the retained lifecycle for one retained scope.
 * The constructor wraps a HelperProvider in CachedSource once, and every
 * getActivityRetainedLifecycle call reads through that same wrapper.
 */
package app.injection;

import app.builders.IndexedBuilder;
import app.components.ComponentMarker;
import app.provision.CachedSource;
import app.provision.InstanceSource;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final AppComponent appComponent;

    public final InstanceSource helperProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

        // HelperProvider alone makes a new lifecycle on each get(), so any sharing between calls
        // rests on this wrapper.
        helperProvider = CachedSource.of(new HelperProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call, carrying index 1, the app component and this
        // instance.
        return new IndexedBuilder(1, appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }

}
