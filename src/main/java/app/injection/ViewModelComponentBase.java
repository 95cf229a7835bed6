package app.injection;

import app.components.ComponentMarker;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members; subclasses add the view model providers, their map and the saved state
 * handle.
 */
public abstract class ViewModelComponentBase
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentMarker {
}
