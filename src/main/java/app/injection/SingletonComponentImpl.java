/*
 * Implements activity-level entry points and produces two things: a builder for fragment
 * components and the configuration for the view model factory. It keeps the app component and the
 * activity-retained component given at construction. fragmentComponentBuilder passes both, plus
 * this component, to an IndexedBuilder tagged 2. buildViewModelFactory pairs a read-only set of
 * view model class names with an IndexedBuilder tagged 9 that holds both components.
 */
package app.injection;

import app.bindings.ActivityBinding;
import app.builders.IndexedBuilder;
import app.components.ComponentMarker;
import app.hooks.ActivityHook;
import app.lifecycle.ActivityFactoryEntryPoint;
import app.lifecycle.ViewModelFactoryConfig;
import app.provision.MapCollector;
import app.provision.MapContainer;

import com.caldano.hcpgtgpcx.module.main.MainActivityEntryPoint;
import com.caldano.hcpgtgpcx.module.main.MainHostEntryPoint;
import com.t009508567.base.base.BaseActivityEntryPoint;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Collections;
import java.util.Map;

public final class SingletonComponentImpl implements MainActivityEntryPoint, MainHostEntryPoint,
        BaseActivityEntryPoint, ActivityHook, ActivityBinding, ActivityFactoryEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {

    /**
     * Passed on to every builder this class makes, so fragment and view model components receive
     * the same retained component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final AppComponent appComponent;

    /**
     * Self-reference, identical to this.
     */
    public final SingletonComponentImpl singletonComponent = this;


    public SingletonComponentImpl(AppComponent appComponent,
                           ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call; unlike the view model builder, it also receives this
        // component.
        return new IndexedBuilder(2, appComponent, activityRetainedComponent, this);
    }

    @Override
    public final ViewModelFactoryConfig buildViewModelFactory() {
        MapCollector collector = new MapCollector(0);
        // Each name maps to Boolean.TRUE only to mark it as present. The 18 names are the same
        // class names keyed in ViewModelComponentImpl.getHiltViewModelMap, and the two lists must
        // stay in step.
        Boolean present = Boolean.TRUE;
        // names of the view models this component can create
        Map entries = collector.entries;
        entries.put("com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel", present);
        entries.put("com.t009508567.base.base.buyvip.BaseBuyVipViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.weather.CityManageViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.order.DetailResultViewModel", present);
        entries.put("com.t009508567.base.page.FeedbackViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.home.HomeViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.order.OrderListViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.train.RefundInstructionsViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.train.TrainResultViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.train.TrainViewModel", present);
        entries.put("com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel", present);
        // An empty collection becomes Collections.emptyMap(); otherwise callers get an
        // unmodifiable view, so the names cannot be changed through the returned config.
        Map keys = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        MapContainer keyContainer = new MapContainer(keys);
        // index 9 selects the view model component builder
        IndexedBuilder builder = new IndexedBuilder(9, appComponent, activityRetainedComponent);
        // The config carries the names and the builder together; the builder gets no reference to
        // this component.
        return new ViewModelFactoryConfig(keyContainer, builder);
    }
}
