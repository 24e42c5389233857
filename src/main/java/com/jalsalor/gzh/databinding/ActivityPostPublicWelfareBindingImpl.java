/*
 * Binds the public-welfare posting form in both directions. Toward the screen, executeBindings
 * reads the view model's time, location and publisher-name ObservableFields into three EditTexts,
 * and its showProgress ObservableBoolean into the ProgressBar's visibility. It registers each of
 * these in local-field slots 0 to 3, so a later set() calls onFieldChange and marks one dirty bit.
 * Toward the view model, five OnTextChanged callbacks with source ids 1 to 5 are attached as text
 * watchers, and _internalCallbackOnTextChanged routes each edit to one view-model method.
 * mDirtyFlags, guarded by synchronized(this), decides which of these steps a pass runs, following
 * the flag mapping at the end.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class ActivityPostPublicWelfareBindingImpl extends ActivityPostPublicWelfareBinding implements com.jalsalor.gzh.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 7 to 14. Slots 0 to 6 hold the FrameLayout, the five
        // EditTexts and the ProgressBar cast in the constructor.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_publish, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.loc, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView5 each get a text watcher, and only 2, 3 and 4 are also written
     * from the view model.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Set to VISIBLE or GONE from viewModel.showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPostPublicWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: seven bound views plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPostPublicWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four updateRegistration slots used in
        // executeBindings. The views follow the parent's parameter order, hence slots 7, 12, 13,
        // 14, 11, 10, 8, 9.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 1);
        // Each callback gets its own source id, 1 to 5, which _internalCallbackOnTextChanged
        // switches on. All are built before invalidateAll, so the first executeBindings can attach
        // them.
        mCallback2 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 3);
        mCallback4 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 4);
        mCallback5 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it overwrites the all-ones starting value. Every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it, so a full
                // invalidation reads all four fields and re-attaches all five watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including those marked by onFieldChange that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in masks 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads and
            // re-registers all four fields of the new view model. It is not in 0x20, so the
            // watchers are left as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case casts the observable
        // back to the type registered there and sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeFiled, int fieldId) {
        // set() on ObservableField or ObservableBoolean notifies with BR._all, which is what
        // matches here. Returning true tells ViewDataBinding to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is tested only by mask 0x31 and the 0x3f guard, so just the time text is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only mask 0x32, which refreshes the location text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reaches only mask 0x34, which refreshes the publisher-name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reaches only mask 0x38, which refreshes the progress bar's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeFiled = null;
        java.lang.String viewModelTimeFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationFiled = null;
        java.lang.String viewModelLocationFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublisherName = null;
        java.lang.String viewModelPublisherNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        // Read once, so the whole pass uses one view model even if setViewModel runs during it.
        com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so any dirty bit enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after timeFiled.set(...) only 0x1 is dirty. 0x1 & 0x31 is nonzero, so this
            // block and the matching setText run. 0x1 & 0x32, 0x34 and 0x38 are all zero, so the
            // other fields are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeFiled
                        viewModelTimeFiled = viewModel.getTimeFiled();
                    }
                    // Runs even when the field is null, so slot 0 stops observing any field from
                    // an earlier view model; the value passed to setText is then null.
                    updateRegistration(0, viewModelTimeFiled);

                    if (viewModelTimeFiled != null) {
                        // read viewModel.timeFiled.get()
                        viewModelTimeFiledGet = viewModelTimeFiled.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationFiled
                        viewModelLocationFiled = viewModel.getLocationFiled();
                    }
                    // Slot 1, for the location field, follows the same pattern.
                    updateRegistration(1, viewModelLocationFiled);

                    if (viewModelLocationFiled != null) {
                        // read viewModel.locationFiled.get()
                        viewModelLocationFiledGet = viewModelLocationFiled.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.publisherName
                        viewModelPublisherName = viewModel.getPublisherName();
                    }
                    // Slot 2 tracks publisherName.
                    updateRegistration(2, viewModelPublisherName);

                    if (viewModelPublisherName != null) {
                        // read viewModel.publisherName.get()
                        viewModelPublisherNameGet = viewModelPublisherName.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // Slot 3. With no view model or no field, the value stays false and the bar is
                    // hidden.
                    updateRegistration(3, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Time goes to mboundView2, which also reports edits through callback 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeFiledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Location goes to mboundView3, whose edits return through callback 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationFiledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Publisher name goes to mboundView4, paired with callback 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPublisherNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // false gives GONE, so the bar takes no layout space when hidden.
            this.mboundView6.setVisibility(((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Flag 5 is set only by the initial all-ones value and by invalidateAll, so ordinary field
        // or view-model changes do not re-attach the watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and inverse-binding
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // mboundView5 has a watcher but no value bound from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId comes from the constructor: 1 reaches onTitleChange, 2 onTimeChange, 3
        // onLocationChange, 4 onPublisherNameChange and 5 onDescChange. Each case forwards the new
        // text as a String and drops the event when there is no view model or the text is null.
        // The start, before and count arguments are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel was copied to a local first, so the check and the call use the same
                // object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if ((callbackArg_0) != (null)) {

                        // Edits in mboundView1 arrive here.
                        viewModel.onTitleChange(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if ((callbackArg_0) != (null)) {

                        // Edits in mboundView2 land here, and the same view is rewritten whenever
                        // timeFiled is set.
                        viewModel.onTimeChange(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if ((callbackArg_0) != (null)) {

                        // Called for edits in mboundView3, which also shows locationFiled.
                        viewModel.onLocationChange(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if ((callbackArg_0) != (null)) {

                        // Called for edits in mboundView4, which also shows publisherName.
                        viewModel.onPublisherNameChange(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if ((callbackArg_0) != (null)) {

                        // Called for edits in mboundView5; nothing in executeBindings writes this
                        // view's text.
                        viewModel.onDescChange(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeFiled
        flag 1 (0x2L): viewModel.locationFiled
        flag 2 (0x4L): viewModel.publisherName
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
