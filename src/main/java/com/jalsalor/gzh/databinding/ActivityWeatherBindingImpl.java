/*
 * Keeps the weather screen's text views in step with a WeatherViewModel whose six
 * ObservableField<String> values (time, direct, humidity, aqi, info, temperature) each own one
 * dirty bit. onFieldChange and setViewModel only set bits under the lock and request a rebind.
 * executeBindings takes the bits, rereads only the fields whose own bit, the view model bit or the
 * invalidate bit is set, and pushes each string into its TextView. Each observable is registered
 * under a local id from 0 to 5 during that pass, so later changes come back through onFieldChange.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 7 to 10 of the bindings array; slots 0 to 6 hold the root and
     * the six tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.swipeLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local fields, one per observed string. Arguments go by slot, not by field
        // order: slot 1 is tvTemperature and slot 3 is tvTime.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.info.setTag(null);
        // The root LinearLayout is held here only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvInfo3.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, since the rebind it schedules writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone forces a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed every bit set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so a new view model, or null, rereads all six
            // strings; with null, each text view receives null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map to time, direct, humidity, aqi, info and temperature, the same ids
        // passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDirect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAqi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a whole-object notification (BR._all) sets the time bit; other field ids return
        // false and trigger nothing. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirect(androidx.databinding.ObservableField<java.lang.String> ViewModelDirect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAqi(androidx.databinding.ObservableField<java.lang.String> ViewModelAqi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes made during this pass
            // set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelTemperatureGet = null;
        java.lang.String viewModelDirectGet = null;
        com.jalsalor.gzh.module.weather.WeatherViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelHumidityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDirect = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAqi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHumidity = null;
        java.lang.String viewModelAqiGet = null;

        // 0xff spans all eight bits, so any recorded change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (view model and invalidate). Example: a change
            // notification from humidity sets 0x4, and 0x4 & 0xc4 is non-zero while every other
            // mask gives zero, so only humidity is reread and only tvInfo3 is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Registration under local id 0 makes later changes to this observable arrive
                    // as onFieldChange case 0; a missing view model or field leaves the text null.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.direct
                        viewModelDirect = viewModel.getDirect();
                    }
                    updateRegistration(1, viewModelDirect);


                    if (viewModelDirect != null) {
                        // read viewModel.direct.get()
                        viewModelDirectGet = viewModelDirect.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidity
                        viewModelHumidity = viewModel.getHumidity();
                    }
                    updateRegistration(2, viewModelHumidity);


                    if (viewModelHumidity != null) {
                        // read viewModel.humidity.get()
                        viewModelHumidityGet = viewModelHumidity.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aqi
                        viewModelAqi = viewModel.getAqi();
                    }
                    // Local id 3 carries aqi, whose text goes to tvInfo1.
                    updateRegistration(3, viewModelAqi);


                    if (viewModelAqi != null) {
                        // read viewModel.aqi.get()
                        viewModelAqiGet = viewModelAqi.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateRegistration(4, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    updateRegistration(5, viewModelTemperature);


                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.get()
                        viewModelTemperatureGet = viewModelTemperature.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its own source was
        // reread. The pairs are info to info, aqi to tvInfo1, direct to tvInfo2 and humidity to
        // tvInfo3.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo1, viewModelAqiGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo2, viewModelDirectGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo3, viewModelHumidityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvTemperature takes temperature and tvTime takes time;
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.direct
        flag 2 (0x4L): viewModel.humidity
        flag 3 (0x8L): viewModel.aqi
        flag 4 (0x10L): viewModel.info
        flag 5 (0x20L): viewModel.temperature
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
