package app.injection;

import app.components.ComponentMarker;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members; subclasses add the view model providers and the saved state handle.
 */
public abstract class ViewModelComponentBase
        implements HiltViewModelFactory.a_2, ComponentMarker {
}
