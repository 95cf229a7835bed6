package app.injection;

import app.provision.InstanceSource;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * Each get() makes a new retained lifecycle; sharing one is up to whoever wraps this source.
 */
public final class HelperProvider implements InstanceSource {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.create().get();
    }
}
