/*
 * Function0 whose kind picks what invoke returns. Kinds 1 to 4 give new fragment instances, 0, 5
 * and 6 give Unit, and 7 to 9 give new empty ArrayLists. Kinds 10 to 15 give shared app objects,
 * LiveData or Retrofit clients, and any other kind gives the alternate Retrofit client. The cases
 * that use new build a fresh object on every call.
 */
package com.caldano.hcpgtgpcx.module.calendar;

import androidx.lifecycle.Transformations;

import com.caldano.hcpgtgpcx.data.net.RetrofitClient;
import com.caldano.hcpgtgpcx.module.home.HomeFragment;
import com.caldano.hcpgtgpcx.module.main.MineFragment;
import com.caldano.hcpgtgpcx.util.LuanDateWheelLayout;
import com.t009508567.base.di.BaseEntryPoint;
import com.t009508567.base.util.ClickUtil;
import com.t009508567.base.util.UserInfoManager;

import app.injection.AppComponent;
import dagger.hilt.android.EntryPointAccessors;
import utils.AppContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {

    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new CalendarFragment();
            case 2:
                return new HomeFragment();
            case 3:
                return new CalendarFragment();
            case 4:
                return new MineFragment();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new ArrayList<>();
            case 8:
                return new ArrayList<>();
            case 9:
                return new ArrayList<>();
            case 10:
                return LuanDateWheelLayout.createDefault();
            case 11:
                // Kind 11 looks up BaseEntryPoint from the Application and reads its
                // configProvider. The cast assumes that entry point is an AppComponent and throws
                // ClassCastException if it is not.
                return ((AppComponent) EntryPointAccessors.fromApplication(AppContext.getApplication(),
                        BaseEntryPoint.class)).configProvider.get();
            case 12:
                return UserInfoManager.INSTANCE;
            case 13:
                // Kinds 13 and 14 map ClickUtil's LiveData through CalendarTextFormatter with the
                // opposite kind number: 13 uses 14 and 14 uses 13. The mapping runs only as the
                // source emits while the result is observed.
                return Transformations.map(ClickUtil.getLiveData(), new CalendarTextFormatter(14)::invoke);
            case 14:
                return Transformations.map(ClickUtil.getLiveData(), new CalendarTextFormatter(13)::invoke);
            case 15:
                return RetrofitClient.create();
            // The default case covers 16 and up as well as negative kinds.
            default:
                return RetrofitClient.createAlternate();
        }
    }
}
