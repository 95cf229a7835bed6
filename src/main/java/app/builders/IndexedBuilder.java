/*
 * Implements all four Hilt builder interfaces in one class, so each component hands out a builder
 * by passing a fixed index and the parents that index needs. The setters store the instance they
 * get and return this for chaining. build() then checks that the instance its index needs was set
 * and constructs the matching component from the stored parents. Each build() call constructs a
 * new component, so one builder can make several.
 */
package app.builders;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.checks.NullChecks;
import app.components.ComponentMarker;
import app.injection.ActivityComponentImpl;
import app.injection.ActivityRetainedComponentImpl;
import app.injection.AppComponent;
import app.injection.SingletonComponentImpl;
import app.injection.ViewModelComponentImpl;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * One builder for every component below the app's: index picks which one build() makes.
 * 0 the retained component, 1 the activity component, 2 the fragment component, 9 the view model
 * component.
 */
public final class IndexedBuilder implements ActivityRetainedComponentBuilder, ActivityComponentBuilder,
        FragmentComponentBuilder, ViewModelComponentBuilder {
    public final int index;

    public final AppComponent appComponent;

    /**
     * Null when the builder comes from AppComponent; index 0 ignores it, and indices 1 and 9 pass
     * it to the component they build.
     */
    public final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Set only through the four-argument constructor; build() reads it only for index 2.
     */
    public final SingletonComponentImpl activityComponent;

    public Activity activity;

    public Fragment fragment;

    public SavedStateHandle savedStateHandle;

    public IndexedBuilder(int index, AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this(index, appComponent, retainedComponent, null);
    }

    public IndexedBuilder(int index, AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
            SingletonComponentImpl activityComponent) {
        this.index = index;
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public IndexedBuilder activity(Activity activity) {
        this.activity = NullChecks.checkNotNull(activity);
        return this;
    }

    @Override
    public IndexedBuilder fragment(Fragment fragment) {
        this.fragment = NullChecks.checkNotNull(fragment);
        return this;
    }

    @Override
    public IndexedBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = NullChecks.checkNotNull(handle);
        return this;
    }

    @Override
    public ComponentMarker build() {
        // Each case first requires its setter to have run: index 1 with no activity(...) call
        // throws NullPointerException before anything is built.
        switch (index) {
            case 0:
                return new ActivityRetainedComponentImpl(appComponent);
            case 1:
                NullChecks.checkNotNull(activity);
                return new SingletonComponentImpl(appComponent, retainedComponent);
            case 2:
                NullChecks.checkNotNull(fragment);
                return new ActivityComponentImpl(appComponent, activityComponent);
            case 9:
                NullChecks.checkNotNull(savedStateHandle);
                return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle);
            default:
                // An index outside 0, 1, 2 and 9, such as 3, fails with an AssertionError carrying
                // that index.
                throw new AssertionError(index);
        }
    }
}
