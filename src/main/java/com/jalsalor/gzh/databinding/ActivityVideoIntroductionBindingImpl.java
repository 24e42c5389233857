/*
 * Keeps the video introduction screen's views in step with a VideoIntroductionViewModel.
 * setViewModel and the change handlers only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits, reads showEmpty and
 * showProgress, and sets the visibility of login, the LinearLayout and the ProgressBar. Taps on
 * login travel through mCallback1 to _internalCallbackOnClick, which calls the view model's
 * submit.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

public class ActivityVideoIntroductionBindingImpl extends ActivityVideoIntroductionBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 4 to 7 of the bindings array; slots 0 to 3 hold the root and
     * the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textureView, 6);
        sViewsWithIds.put(R.id.tv_record, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener with source id 1; it is attached to login only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.widget.ProgressBar mboundView3;
    @Nullable
    private final android.widget.LinearLayout mboundView1;

    public ActivityVideoIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, which watches showEmpty, and slot 1, which watches
        // showProgress. These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.TextureView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, since the rebind it schedules uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass: every mask in executeBindings (0xf, 0xd, 0xe,
                // 0x8) contains it, so the listener and all visibilities are applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes every bit set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.profile.VideoIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.profile.VideoIntroductionViewModel ViewModel) {
        // Null is accepted; the next pass then shows login and hides the LinearLayout and the
        // ProgressBar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Only a whole-object notification (BR._all) marks showEmpty dirty; other field ids return
        // false and request nothing. The showProgress handler below follows the same rule with bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes that arrive during
            // this pass set fresh bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowEmptyGONEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressBoolean = false;
        com.jalsalor.gzh.module.profile.VideoIntroductionViewModel viewModel = mViewModel;
        int viewModelShowEmptyVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        int viewModelShowProgressVISIBLEViewGONE = 0;
        boolean viewModelShowEmptyBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new view model sets 0x4, which matches both 0xd and 0xe, so both
            // observables are reread. A showEmpty change sets 0x1, which matches 0xd only and
            // leaves the ProgressBar untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    // Registering under local id 0 routes later changes of this observable to
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelShowEmpty);


                    // Without a view model or observable, the boolean stays false.
                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyBoolean = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowEmptyBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showEmpty ? View.GONE : View.VISIBLE
                    viewModelShowEmptyVISIBLEViewGONE = ((viewModelShowEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showEmpty ? View.VISIBLE : View.GONE
                    viewModelShowEmptyGONEViewVISIBLEViewGONE = ((viewModelShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(1, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressBoolean = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowProgressBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressVISIBLEViewGONE = ((viewModelShowProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The callback reads mViewModel at click time, so a new view model needs no reattach, and
        // the listener is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.login.setOnClickListener(mCallback1);
        }
        // One boolean drives opposite visibilities: showEmpty true gives login GONE and the
        // LinearLayout VISIBLE, and false gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.login.setVisibility(viewModelShowEmptyVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelShowEmptyGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The ProgressBar is VISIBLE only when showProgress holds true.
            this.mboundView3.setVisibility(viewModelShowProgressVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. A tap while no view model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.profile.VideoIntroductionViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.showEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.showEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
