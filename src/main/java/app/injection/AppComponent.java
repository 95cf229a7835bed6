/*
 * Root of the component tree, created once per application and passed down to every
 * IndexedBuilder. Each provider field wraps its factory in CachedSource, so the Gson, the API
 * services and the AppConfig are each constructed on the first get() and shared from then on; the
 * constructor builds none of them. Child components come only from retainedComponentBuilder, whose
 * builder uses index 0.
 */
package app.injection;

import app.builders.IndexedBuilder;
import app.components.ComponentMarker;
import app.provision.CachedSource;
import app.provision.InstanceSource;

import com.caldano.hcpgtgpcx.data.net.AppApi;
import com.caldano.hcpgtgpcx.data.net.RetrofitClient;
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi;
import com.google.gson.Gson;
import com.t009508567.base.config.AppConfig;
import com.t009508567.base.data.net.BaseApi;
import com.t009508567.base.di.AppInjector;
import com.t009508567.base.di.BaseEntryPoint;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's component: the app-wide instances, each built once on first use, and the
 * builder of the retained components below it.
 */
public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, AppInjector, BaseEntryPoint, ComponentMarker {

    public final ApplicationContextModule appComponent;

    /**
     * Always this same instance.
     */
    public final AppComponent singletonComponent = this;

    public final InstanceSource gsonProvider = CachedSource.of(Gson::new);

    /**
     * An exception inside RetrofitClient propagates out of the first get(), and since nothing is
     * stored, the next get() tries again.
     */
    public final InstanceSource appApiProvider =
            CachedSource.of(() -> RetrofitClient.create().create(AppApi.class));

    public final InstanceSource tnBuyTicketProvider =
            CachedSource.of(() -> RetrofitClient.createAlternate().create(TnBuyTicketApi.class));

    public final InstanceSource baseApiProvider =
            CachedSource.of(() -> RetrofitClient.createService(BaseApi.class, BaseApi.BASE_URL));

    public final InstanceSource configProvider = CachedSource.of(AppConfig::new);

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.appComponent = applicationContextModule;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The null parent is expected: index 0 builds the retained component from this component
        // alone.
        return new IndexedBuilder(0, this, null);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so this component adds no flag value for Hilt's fragment
        // getContext behaviour.
        return Collections.emptySet();
    }
}
