/*
 * Holds one SavedStateHandle and eighteen view model providers, and exposes the providers to
 * Hilt's view model factory as a map keyed by class name. The constructor gives each
 * ViewModelSwitchingProvider the app component, this component and an index from 0 to 17. When the
 * factory calls a provider's get(), the index picks which view model to build, and view models
 * that need a saved state handle read it from this component. The indexes follow the alphabetical
 * order of the simple class names, from AddPassengerViewModel at 0 to WnlHomeViewModel at 17.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.provision.MapCollector;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * Shared by all providers of this instance: every view model built through them that takes a
     * handle gets this same object.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Provider fields are created once per component and reused on every getHiltViewModelMap call.
     * Each one holds only its index; the view model itself is made later, in get().
     */
    public final ViewModelSwitchingProvider addPassengerViewModelProvider;

    public final ViewModelSwitchingProvider baseBuyVipViewModelProvider;

    public final ViewModelSwitchingProvider calendarViewModelProvider;

    public final ViewModelSwitchingProvider cityManageViewModelProvider;

    public final ViewModelSwitchingProvider detailOrderViewModelProvider;

    public final ViewModelSwitchingProvider detailResultViewModelProvider;

    public final ViewModelSwitchingProvider feedbackViewModelProvider;

    public final ViewModelSwitchingProvider homeViewModelProvider;

    public final ViewModelSwitchingProvider orderListViewModelProvider;

    public final ViewModelSwitchingProvider refundInstructionsViewModelProvider;

    public final ViewModelSwitchingProvider selectCity2ViewModelProvider;

    public final ViewModelSwitchingProvider selectPassengerViewModelProvider;

    public final ViewModelSwitchingProvider timeTableResultViewModelProvider;

    public final ViewModelSwitchingProvider timeTableViewModelProvider;

    public final ViewModelSwitchingProvider trainDetailViewModelProvider;

    public final ViewModelSwitchingProvider trainResultViewModelProvider;

    public final ViewModelSwitchingProvider trainViewModelProvider;

    public final ViewModelSwitchingProvider wnlHomeViewModelProvider;



    /**
     * The saved state handle is assigned before the providers are built. Passing this to them
     * works because they read it only once get() runs, after construction has ended.
     */
    public ViewModelComponentImpl(AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.addPassengerViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 0);
        this.baseBuyVipViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 1);
        // Worked example: index 2 here lands in case 2 of ViewModelSwitchingProvider.get(), which
        // builds a CalendarViewModel from this handle, the Application and two API providers. A
        // wrong number would build the wrong class under the right key.
        this.calendarViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 2);
        this.cityManageViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 3);
        this.detailOrderViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 4);
        this.detailResultViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 5);
        this.feedbackViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 6);
        this.homeViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 7);
        this.orderListViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 8);
        this.refundInstructionsViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 9);
        this.selectCity2ViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 10);
        this.selectPassengerViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 11);
        this.timeTableResultViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 12);
        // TimeTableResultViewModel comes before TimeTableViewModel because "Result" sorts before
        // "ViewModel".
        this.timeTableViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 13);
        this.trainDetailViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 14);
        this.trainResultViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 15);
        this.trainViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 16);
        // Index 17 is the highest; ViewModelSwitchingProvider.get() throws AssertionError for any
        // index beyond its cases.
        this.wnlHomeViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 17);
    }

    /**
     * Each view model's provider under its class name, the key the Hilt view model factory looks
     * up.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a fresh map on each call, filled with the same provider instances each time.
        MapCollector collector = new MapCollector(18);
        Map map = collector.entries;
        map.put("com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel", addPassengerViewModelProvider);
        map.put("com.t009508567.base.base.buyvip.BaseBuyVipViewModel", baseBuyVipViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel", calendarViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.weather.CityManageViewModel", cityManageViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel", detailOrderViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.order.DetailResultViewModel", detailResultViewModelProvider);
        map.put("com.t009508567.base.page.FeedbackViewModel", feedbackViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.home.HomeViewModel", homeViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.order.OrderListViewModel", orderListViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.train.RefundInstructionsViewModel", refundInstructionsViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel", selectCity2ViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel", selectPassengerViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel", timeTableResultViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel", timeTableViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel", trainDetailViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.train.TrainResultViewModel", trainResultViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.train.TrainViewModel", trainViewModelProvider);
        map.put("com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel", wnlHomeViewModelProvider);
        // The read-only view keeps callers from adding or replacing providers; a class name absent
        // from this map has no provider here.
        return Collections.unmodifiableMap(map);
    }
}
