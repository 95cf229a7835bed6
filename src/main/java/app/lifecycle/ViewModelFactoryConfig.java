/*
 * Turns the component's set of view model names and its builder into a HiltViewModelFactory for
 * one fragment or activity, with delegate as the fallback.
 */
package app.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.builders.IndexedBuilder;
import app.provision.MapContainer;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The names of the view models the app's components build, and the builder of their component.
 * A class not named here is left to the delegate factory.
 */
public final class ViewModelFactoryConfig {
    public final MapContainer keys;

    public final IndexedBuilder builder;

    public ViewModelFactoryConfig(MapContainer keys, IndexedBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        // The fragment's arguments, which may be null, are handed to the factory as its default
        // arguments.
        return new HiltViewModelFactory(fragment, fragment.getArguments(), keys.keySet(), delegate, builder);
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // An activity with no intent passes null extras instead of failing on getExtras().
        return new HiltViewModelFactory(activity,
                activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                keys.keySet(), delegate, builder);
    }
}
