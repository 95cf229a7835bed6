/*
 * Narrows Provider<Object> so that a lambda can serve as a source.
 */
package app.provision;

import javax.inject.Provider;

/**
 * Supplies one dependency; get() may build a new instance on each call unless wrapped.
 */
public interface InstanceSource extends Provider<Object> {
    @Override
    Object get();
}
