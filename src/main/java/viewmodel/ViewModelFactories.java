/*
 * Looks up the activity's Hilt entry point, asks it for a view model factory builder, and wraps
 * delegate for the given fragment.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ActivityFactoryEntryPoint;
import dagger.hilt.EntryPoints;

/**
 * The view model factory of a fragment: the activity component's setup decides which view models
 * the app's components build, and the delegate builds the rest.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireActivity throws IllegalStateException while the fragment is not attached, so
        // create must be called after attachment.
        ActivityFactoryEntryPoint entryPoint =
                EntryPoints.get(fragment.requireActivity(), ActivityFactoryEntryPoint.class);
        return entryPoint.buildViewModelFactory().fromFragment(fragment, delegate);
    }
}
