/*
 * A single accessor; the component implementing it decides whether each call builds a new config.
 */
package app.lifecycle;

/**
 * Implemented by the activity component: the setup the view model factories are built from.
 */
public interface ActivityFactoryEntryPoint {
    ViewModelFactoryConfig buildViewModelFactory();
}
