/*
 * Keeps the item_demand row in step with a DemandItemViewModel by copying five observable strings
 * (titleField, priceStringField, descField, typeStringFiled, cityField) into five TextViews. Each
 * field has its own dirty bit, 0x1 to 0x10, set by its observer; 0x20 marks a new view model and
 * 0x40 a full invalidation. executeBindings snapshots and clears the bits. For each field, it then
 * rereads the field, re-registers its observer and sets its text only when that field's bit, 0x20
 * or 0x40 is set. The row has no click handling.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;

public class ItemDemandBindingImpl extends ItemDemandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views: the root LinearLayout and five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields; local ids 0 to 4 follow the order title, price, desc, type, city used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags read by mapBindings are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind can reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, so all five texts are set and
                // all five observers registered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial all-ones value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a DemandItemViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalsalor.gzh.module.main.DemandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.main.DemandItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each per-field mask (0x61 through 0x70), so a new view model rereads
            // all five fields.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding learn that viewModel changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration and the object is the
        // ObservableField that fired; any id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeStringFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Only BR._all marks bit 0x1; other property ids return false and leave the bindings
        // clean. The four handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceStringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStringFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStringFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so changes that land during this pass set new bits and
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceStringField = null;
        java.lang.String viewModelPriceStringFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        java.lang.String viewModelDescFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStringFiled = null;
        java.lang.String viewModelTypeStringFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityField = null;
        java.lang.String viewModelCityFieldGet = null;
        com.jalsalor.gzh.module.main.DemandItemViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits; inside, each block tests its own field bit plus
        // 0x60.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1. Example: only priceStringField changed, so dirtyFlags is
            // 0x2. 0x2 & 0x61 is 0 and this block is skipped, while 0x2 & 0x62 is 0x2, so only the
            // price TextView is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    // Registering the current field, or null when the view model is gone, replaces
                    // the observer at local id 0, so a field from a previous view model stops
                    // driving this row.
                    updateRegistration(0, viewModelTitleField);

                    // With no view model or no field, the text stays null and the TextView is set
                    // to null.
                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceStringField
                        viewModelPriceStringField = viewModel.getPriceStringField();
                    }
                    updateRegistration(1, viewModelPriceStringField);

                    if (viewModelPriceStringField != null) {
                        // read viewModel.priceStringField.get()
                        viewModelPriceStringFieldGet = viewModelPriceStringField.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descField
                        viewModelDescField = viewModel.getDescField();
                    }
                    updateRegistration(2, viewModelDescField);

                    if (viewModelDescField != null) {
                        // read viewModel.descField.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeStringFiled
                        viewModelTypeStringFiled = viewModel.getTypeStringFiled();
                    }
                    updateRegistration(3, viewModelTypeStringFiled);

                    if (viewModelTypeStringFiled != null) {
                        // read viewModel.typeStringFiled.get()
                        viewModelTypeStringFiledGet = viewModelTypeStringFiled.get();
                    }
            }

            // Example: invalidateAll gives 0x40, and 0x40 & 0x70 is nonzero, so the city field is
            // read even when its own bit 0x10 is clear.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityField
                        viewModelCityField = viewModel.getCityField();
                    }
                    updateRegistration(4, viewModelCityField);

                    if (viewModelCityField != null) {
                        // read viewModel.cityField.get()
                        viewModelCityFieldGet = viewModelCityField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each setText uses the same mask as its read block, so a TextView is touched only
            // when its value was reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceStringFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeStringFiledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.priceStringField
        flag 2 (0x4L): viewModel.descField
        flag 3 (0x8L): viewModel.typeStringFiled
        flag 4 (0x10L): viewModel.cityField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
