package app.injection;

import app.lifecycle.LifecycleHelper;
import app.provision.InstanceSource;

/**
 * Each get() makes a new LifecycleHelper; sharing one is up to whoever wraps this source.
 */
public final class HelperProvider implements InstanceSource {
    @Override
    public Object get() {
        return new LifecycleHelper();
    }
}
