/*
 * Pushes a train payment result onto the fragment_train_result views. viewModel.state sets a
 * success or failure icon and message, viewModel.train supplies times, stations, train number and
 * duration, viewModel.formattedTravelDate feeds a departure line, and two click handlers are tied
 * to the page fragment. Setters and LiveData callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the view groups whose bits are set. Bits 0x1, 0x2 and 0x4 track the three
 * LiveData values, 0x8 the page, 0x10 the view model and 0x20 a full invalidation.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caldano.hcpgtgpcx.BR;
import com.caldano.hcpgtgpcx.R;

import bindingadapter.ViewBindingAdapters;

public class FragmentTrainResultBindingImpl extends FragmentTrainResultBinding {

    /**
     * Both are null, so mapBindings gets neither included layouts nor extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN is the view at index N of the array that mapBindings fills, with 0 being
     * the root frame; index 11 is tvBack, held by the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // variables
    private TrainResultDismissCallback mPageFinishKotlinJvmFunctionsFunction0;
    /**
     * This callback and the one above are created lazily in executeBindings and then reused; only
     * their fragment field is retargeted when the page changes.
     */
    private TrainResultOrderListAction mPageOnClickBackKotlinJvmFunctionsFunction0;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrainResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 12 tagged views into an array indexed
        // by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTrainResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: 0 for state, 1 for formattedTravelDate and 2 for
        // train, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find views during mapping are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBack.setTag(null);
        // Links the root view back to this binding so that later lookups on the same view find it.
        setRootTag(root);
        // Makes the first executeBindings refresh every view group, because 0x20 is part of every
        // mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every branch and
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.page == variableId) {
            setPage((com.caldano.hcpgtgpcx.module.train.TrainResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.caldano.hcpgtgpcx.module.train.TrainResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.caldano.hcpgtgpcx.module.train.TrainResultFragment Page) {
        // The field is written before the bit so the next executeBindings reads the new page; bit
        // 0x8 drives only the click-handler branch (mask 0x28).
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldano.hcpgtgpcx.module.train.TrainResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells
        // ViewDataBinding that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormattedTravelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrain((androidx.lifecycle.MutableLiveData<com.caldano.hcpgtgpcx.data.bean.Train>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedTravelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormattedTravelDate, int fieldId) {
        // Same rule as for state, applied to bit 0x2 and the travel-date line.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrain(androidx.lifecycle.MutableLiveData<com.caldano.hcpgtgpcx.data.bean.Train> ViewModelTrain, int fieldId) {
        // Same rule again, applied to bit 0x4 and the six train views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a missing view model or state value renders as a failure.
        java.lang.Boolean viewModelStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormattedTravelDate = null;
        com.caldano.hcpgtgpcx.module.train.TrainResultFragment page = mPage;
        com.caldano.hcpgtgpcx.module.train.TrainResultViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedTravelDateGetValue = null;
        android.graphics.drawable.Drawable viewModelStateMboundView2AndroidDrawableIconResultTrueMboundView2AndroidDrawableIconResultFalse = null;
        java.lang.String vmTrainFromStation = null;
        java.lang.String vmTrainFromTime = null;
        com.caldano.hcpgtgpcx.data.bean.Train viewModelTrainGetValue = null;
        java.lang.String vmTrainToStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelState = null;
        java.lang.String vmTrainTrainNo = null;
        TrainResultDismissCallback pageFinishKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<com.caldano.hcpgtgpcx.data.bean.Train> viewModelTrain = null;
        TrainResultOrderListAction pageOnClickBackKotlinJvmFunctionsFunction0 = null;
        java.lang.String viewModelTrainToTime = null;
        java.lang.String viewModelTrainTakeTimeFormat = null;

        // Runs when the page changes or on full invalidation; with a null page both listeners stay
        // null and are passed that way to bindClick.
        if ((dirtyFlags & 0x28L) != 0) {



                if (page != null) {
                    // read page::finish::kotlin.jvm.functions.Function0
                    if (mPageFinishKotlinJvmFunctionsFunction0 == null) {
                        mPageFinishKotlinJvmFunctionsFunction0 = new TrainResultDismissCallback();
                    }
                    // Points the cached callback at the current page instead of allocating a new
                    // one on each rebind.
                    mPageFinishKotlinJvmFunctionsFunction0.fragment = page;
                    pageFinishKotlinJvmFunctionsFunction0 = mPageFinishKotlinJvmFunctionsFunction0;
                    // read page::onClickBack::kotlin.jvm.functions.Function0
                    if (mPageOnClickBackKotlinJvmFunctionsFunction0 == null) {
                        mPageOnClickBackKotlinJvmFunctionsFunction0 = new TrainResultOrderListAction();
                    }
                    mPageOnClickBackKotlinJvmFunctionsFunction0.fragment = page;
                    pageOnClickBackKotlinJvmFunctionsFunction0 = mPageOnClickBackKotlinJvmFunctionsFunction0;
                }
        }
        // 0x37 is the union of the masks that read the view model (0x31, 0x32 and 0x34), so
        // page-only changes skip this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Called even when viewModel is null: a null argument drops slot 0's observer
                    // of an earlier state, and otherwise slot 0 observes the new one.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                if((dirtyFlags & 0x31L) != 0) {
                    // safeUnbox turns a null Boolean into false, so only true selects
                    // icon_result_true; false or null selects icon_result_false.
                    if(safeUnbox(viewModelStateGetValue)) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), safeUnbox(viewModel.state.getValue()) ? R.drawable.icon_result_true : R.drawable.icon_result_false)
                    viewModelStateMboundView2AndroidDrawableIconResultTrueMboundView2AndroidDrawableIconResultFalse = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), safeUnbox(viewModelStateGetValue) ? R.drawable.icon_result_true : R.drawable.icon_result_false);
            }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formattedTravelDate
                            viewModelFormattedTravelDate = viewModel.formattedTravelDate;
                        }
                        // Slot 1 now follows this view model's formattedTravelDate, or nothing if
                        // there is none.
                        updateLiveDataRegistration(1, viewModelFormattedTravelDate);


                        // The prefix is concatenated even when the value is null, which gives the
                        // prefix followed by null; a value of 08:30 gives 发出时间：08:30.
                        if (viewModelFormattedTravelDate != null) {
                            // read viewModel.formattedTravelDate.getValue()
                            viewModelFormattedTravelDateGetValue = viewModelFormattedTravelDate.getValue();
                        }

                    // read ("发出时间：") + (viewModel.formattedTravelDate.getValue())
                    viewModelFormattedTravelDateGetValue = ("发出时间：") + (viewModelFormattedTravelDateGetValue);
                }


                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.train
                            viewModelTrain = viewModel.train;
                        }
                        // Slot 2 observes the train LiveData, so a later train value reaches
                        // onChangeViewModelTrain and sets bit 0x4.
                        updateLiveDataRegistration(2, viewModelTrain);


                        if (viewModelTrain != null) {
                            // read viewModel.train.getValue()
                            viewModelTrainGetValue = viewModelTrain.getValue();
                        }


                        // Without a train value every string stays null, so the six train views
                        // get null text on this pass.
                        if (viewModelTrainGetValue != null) {
                            // read viewModel.train.getValue().toStation
                            vmTrainToStation = viewModelTrainGetValue.getToStation();
                            // read viewModel.train.getValue().takeTimeFormat
                            viewModelTrainTakeTimeFormat = viewModelTrainGetValue.getTakeTimeFormat();
                            // read viewModel.train.getValue().fromTime
                            vmTrainFromTime = viewModelTrainGetValue.getFromTime();
                            // read viewModel.train.getValue().getToTime()
                            viewModelTrainToTime = viewModelTrainGetValue.getToTime();
                            // read viewModel.train.getValue().fromStation
                            vmTrainFromStation = viewModelTrainGetValue.getFromStation();
                            // read viewModel.train.getValue().trainNo
                            vmTrainTrainNo = viewModelTrainGetValue.getTrainNo();
                        }
                }
        }
        // mboundView2 shows the state icon as its background and mboundView3 shows the message:
        // state true gives 支付成功！, while false or null gives 支付失败！.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, viewModelStateMboundView2AndroidDrawableIconResultTrueMboundView2AndroidDrawableIconResultFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue) ? "支付成功！" : "支付失败！");
        }
        // Departure and arrival times go through ViewBindingAdapters.setTimeText, while stations,
        // train number and duration use plain setText.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.setTimeText(this.mboundView4, vmTrainFromTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTrainFromStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTrainTrainNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTrainTakeTimeFormat);
            ViewBindingAdapters.setTimeText(this.mboundView8, viewModelTrainToTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTrainToStation);
        }
        // mboundView1 gets the callback tied to the page's finish, and tvBack gets the one tied to
        // onClickBack.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapters.bindClick(this.mboundView1, pageFinishKotlinJvmFunctionsFunction0);
            ViewBindingAdapters.bindClick(this.tvBack, pageOnClickBackKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Bit 0x2 by itself refreshes only this line and leaves the other views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFormattedTravelDateGetValue);
        }
    }

}
