package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the screens that hand out their component; generatedComponent() builds it on
 * first use.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
