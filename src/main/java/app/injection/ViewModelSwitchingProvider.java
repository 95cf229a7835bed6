/*
 * Builds one view model per get() call, choosing the class by a fixed index given at construction.
 * Each instance holds the app component, the owning ViewModelComponentImpl and that index. get()
 * switches on the index, gathers the constructor arguments from these and returns a new object.
 * Arguments come from three places: the Application obtained through StatUploader.getApplication,
 * the API and Gson providers on the app component, and the saved state handle of the owning view
 * model component.
 */
package app.injection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.caldano.hcpgtgpcx.data.net.AppApi;
import com.caldano.hcpgtgpcx.data.net.TnBuyTicketApi;
import com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel;
import com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel;
import com.caldano.hcpgtgpcx.module.home.HomeViewModel;
import com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel;
import com.caldano.hcpgtgpcx.module.order.DetailResultViewModel;
import com.caldano.hcpgtgpcx.module.order.OrderListViewModel;
import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel;
import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel;
import com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel;
import com.caldano.hcpgtgpcx.module.train.RefundInstructionsViewModel;
import com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel;
import com.caldano.hcpgtgpcx.module.train.TrainResultViewModel;
import com.caldano.hcpgtgpcx.module.train.TrainViewModel;
import com.caldano.hcpgtgpcx.module.weather.CityManageViewModel;
import com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel;
import com.google.gson.Gson;
import com.t009508567.base.base.buyvip.BaseBuyVipViewModel;
import com.t009508567.base.data.net.BaseApi;
import com.t009508567.base.page.FeedbackViewModel;
import app.checks.NullChecks;
import app.provision.InstanceSource;
import app.util.StatUploader;

public final class ViewModelSwitchingProvider implements InstanceSource {
    /**
     * Source of the Application and of the tnBuyTicket, baseApi, appApi and gson providers that
     * get() reads.
     */
    public final AppComponent appComponent;

    /**
     * Supplies the saved state handle for the cases that take one: 1, 2, 4, 5, 6, 12, 15 and 17.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Fixed for the life of the instance; values 0 to 17 match the cases below and the indexes set
     * in ViewModelComponentImpl.
     */
    public final int switchIndex;

    public ViewModelSwitchingProvider(AppComponent appComponent, ViewModelComponentImpl viewModelComponent,
            int switchIndex) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call with the same index returns a new instance, so keeping one
        // view model alive is left to the caller.
        switch (switchIndex) {
            case 0: { // com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel
            // The Application is fetched through the singleton component's app component and
            // passed through NullChecks.checkNotNull before the view model is built. Fifteen of
            // the eighteen cases do this.
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Provider results come back as Object and are cast to the constructor's parameter
            // type; if a provider returned another type, the cast would throw ClassCastException
            // here.
            return new AddPassengerViewModel(application, (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get());
            }

            case 1: // com.t009508567.base.base.buyvip.BaseBuyVipViewModel
            // One of three cases with no Application: it takes only the handle and the BaseApi.
            return new BaseBuyVipViewModel(viewModelComponent.savedStateHandle, (BaseApi) appComponent.baseApiProvider.get());

            case 2: { // com.caldano.hcpgtgpcx.module.calendar.CalendarViewModel
            SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Takes the handle first, then both API objects, AppApi before TnBuyTicketApi.
            // Argument order follows each constructor, and the order differs between view models.
            return new CalendarViewModel(savedStateHandle, application, (AppApi) appComponent.appApiProvider.get(), (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get());
            }

            case 3: { // com.caldano.hcpgtgpcx.module.weather.CityManageViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Cases 3 and 7 take the Application and Gson.
            return new CityManageViewModel(application, (Gson) appComponent.gsonProvider.get());
            }

            case 4: { // com.caldano.hcpgtgpcx.module.order.DetailOrderViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Here the handle comes last, after the Application and TnBuyTicketApi.
            return new DetailOrderViewModel(application, (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get(), viewModelComponent.savedStateHandle);
            }

            case 5: { // com.caldano.hcpgtgpcx.module.order.DetailResultViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new DetailResultViewModel(application, viewModelComponent.savedStateHandle);
            }

            case 6: // com.t009508567.base.page.FeedbackViewModel
            // Needs only the saved state handle.
            return new FeedbackViewModel(viewModelComponent.savedStateHandle);

            case 7: { // com.caldano.hcpgtgpcx.module.home.HomeViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Shares Gson with CityManageViewModel; both read it from the same gsonProvider.
            return new HomeViewModel(application, (Gson) appComponent.gsonProvider.get());
            }

            case 8: { // com.caldano.hcpgtgpcx.module.order.OrderListViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new OrderListViewModel(application, (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get());
            }

            case 9: { // com.caldano.hcpgtgpcx.module.train.RefundInstructionsViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Cases 9, 10, 13 and 16 pass the Application alone.
            return new RefundInstructionsViewModel(application);
            }

            case 10: { // com.caldano.hcpgtgpcx.module.city.SelectCity2ViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new SelectCity2ViewModel(application);
            }

            case 11: { // com.caldano.hcpgtgpcx.module.passenger.SelectPassengerViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new SelectPassengerViewModel(application, (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get());
            }

            case 12: { // com.caldano.hcpgtgpcx.module.timetable.TimeTableResultViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Cases 5, 12 and 15 take the Application and the handle and nothing else.
            return new TimeTableResultViewModel(application, viewModelComponent.savedStateHandle);
            }

            case 13: { // com.caldano.hcpgtgpcx.module.timetable.TimeTableViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new TimeTableViewModel(application);
            }

            case 14: { // com.caldano.hcpgtgpcx.module.train.TrainDetailViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            // Cases 0, 8, 11 and 14 take the Application and TnBuyTicketApi.
            return new TrainDetailViewModel(application, (TnBuyTicketApi) appComponent.tnBuyTicketProvider.get());
            }

            case 15: { // com.caldano.hcpgtgpcx.module.train.TrainResultViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new TrainResultViewModel(application, viewModelComponent.savedStateHandle);
            }

            case 16: { // com.caldano.hcpgtgpcx.module.train.TrainViewModel
            Application application = StatUploader.getApplication(appComponent.singletonComponent.appComponent);
            NullChecks.checkNotNull(application);
            return new TrainViewModel(application);
            }

            case 17: // com.caldano.hcpgtgpcx.module.wnl.WnlHomeViewModel
            // The only case besides 2 that uses appApiProvider; like case 1, it takes no
            // Application.
            return new WnlHomeViewModel(viewModelComponent.savedStateHandle, (AppApi) appComponent.appApiProvider.get());

            // Any index outside 0 to 17, such as 18, ends here with an AssertionError carrying the
            // index.
            default: throw new AssertionError(switchIndex);
        }
    }
}
