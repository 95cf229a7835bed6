package app.injection;

import app.components.ComponentMarker;
import app.provision.CachedSource;
import app.provision.InstanceSource;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final AppComponent appComponent;

    public final InstanceSource helperProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

        // Callers reach HelperProvider only through this CachedSource wrapper, never directly.
        helperProvider = CachedSource.of(new HelperProvider());
    }

}
