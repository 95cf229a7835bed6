/*
 * Holds the app component and the singleton component it is built with, and defines no behaviour
 * of its own. Its role lies in the interfaces it implements. One instance can stand wherever any
 * of the listed calendar, city, home, order, passenger, timetable, train, weather, wnl, page or
 * fragment-factory entry points, or ComponentMarker, is expected. None of these interfaces needs a
 * method body here, since the class declares no methods.
 */
package app.injection;

import app.components.ComponentMarker;
import app.lifecycle.FragmentFactoryEntryPoint;

import com.caldano.hcpgtgpcx.module.calendar.CalendarComponent;
import com.caldano.hcpgtgpcx.module.city.SelectCity2FragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.city.SelectCityFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.home.HomeFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.home.NewsFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.main.MainFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.order.DetailOrderFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.order.DetailResultFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.order.OrderListFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.train.TrainDetailFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.train.TrainFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.train.TrainResultFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.weather.CityManageFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.wnl.WnlFragmentEntryPoint;
import com.caldano.hcpgtgpcx.module.wnl.WnlPageEntryPoint;
import com.t009508567.base.page.PageEntryPoint;
import com.t009508567.base.page.PageFragmentEntryPoint;
import com.t009508567.base.page.PageScreenEntryPoint;
import com.t009508567.base.page.PageViewEntryPoint;

public final class ActivityComponentImpl implements CalendarComponent, SelectCity2FragmentEntryPoint,
        SelectCityFragmentEntryPoint, HomeFragmentEntryPoint, NewsFragmentEntryPoint,
        MainFragmentEntryPoint, DetailOrderFragmentEntryPoint, DetailResultFragmentEntryPoint,
        OrderListFragmentEntryPoint, AddPassengerFragmentEntryPoint, SelectPassengerFragmentEntryPoint,
        TimeTableFragmentEntryPoint, TimeTableResultFragmentEntryPoint,
        RefundInstructionsFragmentEntryPoint, TrainDetailFragmentEntryPoint, TrainFragmentEntryPoint,
        TrainResultFragmentEntryPoint, CityManageFragmentEntryPoint,
        WnlFragmentEntryPoint, WnlPageEntryPoint, PageEntryPoint,
        PageFragmentEntryPoint, PageViewEntryPoint, PageScreenEntryPoint, FragmentFactoryEntryPoint, ComponentMarker {

    /**
     * Public and final: it is assigned once in the constructor and can be read by any holder of
     * this instance.
     */
    public final AppComponent appComponent;

    /**
     * The singleton-level component this activity component was created under, stored exactly as
     * given.
     */
    public final SingletonComponentImpl singletonComponentImpl;


    /**
     * Stores both references as given; neither argument is checked for null, so a null passes
     * through and shows up only when a field is read.
     */
    public ActivityComponentImpl(AppComponent appComponent,
                          SingletonComponentImpl singletonComponentImpl) {
        this.appComponent = appComponent;
        this.singletonComponentImpl = singletonComponentImpl;

    }
}
