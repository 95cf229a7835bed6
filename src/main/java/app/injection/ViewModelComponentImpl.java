package app.injection;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds one view model scope: its saved state handle and one switching provider per view model
 * class.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * Read later by the providers' get() for the view models that take a handle. It is the same
     * handle for all of them in this component.
     */
    public final SavedStateHandle savedStateHandle;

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



    public ViewModelComponentImpl(AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            SavedStateHandle savedStateHandleParam) {
        // Set before the providers are built. They receive this partly built object but only read
        // savedStateHandle later, inside get().
        this.savedStateHandle = savedStateHandleParam;
        // Each index must equal the matching case number in ViewModelSwitchingProvider.get().
        // Renumbering one side alone makes a field build the wrong class, and an index above 17
        // throws AssertionError.
        this.addPassengerViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 0);
        this.baseBuyVipViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 1);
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
        this.timeTableViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 13);
        this.trainDetailViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 14);
        this.trainResultViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 15);
        this.trainViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 16);
        this.wnlHomeViewModelProvider = new ViewModelSwitchingProvider(appComponent, this, 17);
    }

}
