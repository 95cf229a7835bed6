package app.components;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks every component the app builds. The Hilt component types are empty markers, so one
 * builder's build() can hand any of them to the Hilt runtime.
 */
public interface ComponentMarker extends GeneratedComponent, SingletonComponent,
        ActivityRetainedComponent, ActivityComponent, FragmentComponent, ViewModelComponent {
}
