/*
 * Connects the quick-publish screen's views to a QuickPublishViewModel and sends text edits and
 * submit clicks back to it. Each observable the view model exposes owns one bit in a 64-bit dirty
 * mask. Change notifications set bits, and executeBindings takes and clears the mask under the
 * instance lock, re-reads only the observables whose bits are set, and pushes their values into
 * text views and visibilities. The included suggest layout is a child binding; this binding
 * forwards invalidation, pending checks, the lifecycle owner and execution to it. Setting a new
 * view model raises a bit that makes all six observables be re-read and re-registered.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can route text changes and clicks into the two _internalCallback methods below.
 */
public class FragmentQuickPublishBindingImpl extends FragmentQuickPublishBinding implements com.jalsalor.gzh.generated.callback.OnTextChanged.Listener, com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total number of binding slots, indices 0 to 28, and must match the count
        // passed to mapBindings. The suggest layout is included under the view in slot 1, and its
        // binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_quick_publish_suggest"},
            new int[] {10},
            new int[] { com.jalsalor.gzh.R.layout.fragment_quick_publish_suggest});
        // Maps view ids to slots 11 through 28. These views have ids but no binding expressions,
        // and mapBindings uses this table to fill their slots so the superclass constructor can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsalor.gzh.R.id.vp, 11);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.ll_bottom_container, 12);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.ll_bottom_container1, 13);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.iv_publish_cause, 14);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_publish_cause, 15);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.iv_works, 16);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_works, 17);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.iv_demands, 18);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_demands, 19);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_time, 20);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.rl_input, 21);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.rl1, 22);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_title1, 23);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.rlskill, 24);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv_skills, 25);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.rl3, 26);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.tv3, 27);
        sViewsWithIds.put(com.jalsalor.gzh.R.id.iv_act, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback49;
    private final android.view.View.OnClickListener mCallback50;

    public FragmentQuickPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 29-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentQuickPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, ids 0 to 6, matching the cases in
        // onFieldChange. The casts fix which slot each superclass field receives, so a slot
        // holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.jalsalor.gzh.databinding.FragmentQuickPublishSuggestBinding) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jalsalor.gzh.widgets.ViewPagerBanner) bindings[11]
            );
        this.etDemandDetail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        this.tvSelect.setTag(null);
        this.tvWeather.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalsalor.gzh.generated.callback.OnTextChanged(this, 1);
        mCallback50 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Listeners and view values are only applied once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x100 is flag 8, which is part of
                // every per-observable mask used in executeBindings (for example 0x181 and 0x184).
                // So this one bit both installs the listeners and forces every observable to be
                // read.
                mDirtyFlags = 0x100L;
        }
        // The child binding is invalidated too, so its own pending state is set alongside this
        // one.
        suggest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the child still has work, even if this mask is already
        // clear.
        if (suggest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and leaves the stored
        // model unchanged.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.main.QuickPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.main.QuickPublishViewModel ViewModel) {
        // The model is stored before the flag is raised, so the next executeBindings reads the new
        // model. Flag 7 (0x80) is part of every observable mask, so even a null model re-reads all
        // six observables and drops the old registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both bindings follow one lifecycle.
        suggest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets dirty bit 1
        // << localFieldId. Returning true tells the base class a rebind is needed, while unknown
        // slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkillsSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSuggest((com.jalsalor.gzh.databinding.FragmentQuickPublishSuggestBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSkills((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsshowAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPublishPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeatherDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkillsSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelSkillsSelect, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean raise
        // when set. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggest(com.jalsalor.gzh.databinding.FragmentQuickPublishSuggestBinding Suggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkills(androidx.databinding.ObservableField<java.lang.String> ViewModelSkills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsshowAct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsshowAct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPublishPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during
            // binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsshowActGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsshowAct = null;
        boolean viewModelShowProgressGet = false;
        java.lang.String viewModelSkillsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSkillsSelect = null;
        androidx.databinding.ObservableBoolean ViewModelShowProgress = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSkills = null;
        java.lang.String viewModelPublishPhoneGet = null;
        java.lang.String viewModelWeatherDescGet = null;
        java.lang.String viewModelSkillsSelectGet = null;
        com.jalsalor.gzh.module.main.QuickPublishViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPublishPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherDesc = null;
        int isshowActGoneAndroidVis = 0;
        int showProgressVisAndroidViewGonePro = 0;

        // 0x1fd covers bits 0 and 2 through 8, that is, everything except bit 1, the suggest
        // child. A change seen only on the child reads no observables here.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 is bit 0 (skillsSelect), bit 7 (viewModel) and bit 8 (initial bind). For
            // example, after setViewModel the mask is 0x80, and 0x80 & 0x181 = 0x80, so
            // skillsSelect is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.skillsSelect
                        ViewModelSkillsSelect = ViewModel.getSkillsSelect();
                    }
                    // This runs even when the observable is null. It moves slot 0's listener to
                    // the current field and leaves nothing registered for a null model, while the
                    // text stays null.
                    updateRegistration(0, ViewModelSkillsSelect);


                    if (ViewModelSkillsSelect != null) {
                        // read ViewModel.skillsSelect.get()
                        viewModelSkillsSelectGet = ViewModelSkillsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showProgress
                        ViewModelShowProgress = ViewModel.getShowProgress();
                    }
                    updateRegistration(2, ViewModelShowProgress);


                    if (ViewModelShowProgress != null) {
                        // read ViewModel.showProgress.get()
                        viewModelShowProgressGet = ViewModelShowProgress.get();
                    }


                    // read ViewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    showProgressVisAndroidViewGonePro = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.skills
                        ViewModelSkills = ViewModel.getSkills();
                    }
                    updateRegistration(3, ViewModelSkills);


                    if (ViewModelSkills != null) {
                        // read ViewModel.skills.get()
                        viewModelSkillsGet = ViewModelSkills.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isshowAct
                        ViewModelIsshowAct = ViewModel.getIsshowAct();
                    }
                    updateRegistration(4, ViewModelIsshowAct);


                    if (ViewModelIsshowAct != null) {
                        // read ViewModel.isshowAct.get()
                        viewModelIsshowActGet = ViewModelIsshowAct.get();
                    }


                    // read androidx.databinding.DynamicUtil.safeUnbox(ViewModel.isshowAct.get()) ? View.VISIBLE : View.GONE
                    isshowActGoneAndroidVis = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsshowActGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.publishPhone
                        ViewModelPublishPhone = ViewModel.getPublishPhone();
                    }
                    updateRegistration(5, ViewModelPublishPhone);


                    if (ViewModelPublishPhone != null) {
                        // read ViewModel.publishPhone.get()
                        viewModelPublishPhoneGet = ViewModelPublishPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.weatherDesc
                        ViewModelWeatherDesc = ViewModel.getWeatherDesc();
                    }
                    updateRegistration(6, ViewModelWeatherDesc);


                    if (ViewModelWeatherDesc != null) {
                        // read ViewModel.weatherDesc.get()
                        viewModelWeatherDescGet = ViewModelWeatherDesc.get();
                    }
            }
        }
        // Runs only after invalidateAll. The listeners read mViewModel when they fire, so a model
        // swap does not need them to be reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the on-text-changed hook is installed. The before, after and inverse-binding
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemandDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback49, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.submit.setOnClickListener(mCallback50);
        }
        // Each view update uses the same mask as its read block. A view changes only when its
        // value was actually read in this pass; otherwise the local would still hold its default.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSkillsGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPublishPhoneGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView7.setVisibility(isshowActGoneAndroidVis);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView9.setVisibility(showProgressVisAndroidViewGonePro);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, viewModelSkillsSelectGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, viewModelWeatherDescGet);
        }
        // The child's pending bindings run after this layout's own views, whatever bits were set.
        executeBindingsOn(suggest);
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsalor.gzh.module.main.QuickPublishViewModel ViewModel = mViewModel;



        // Without a model the text event is dropped.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_0 is the edit text's current content. Null text is skipped; otherwise
            // its String form is passed to onDescChange, with toString called once more for the
            // null check and again for the call.
            if(callbackArg_0 != null)
            {
                // event binding
                // callbackArg_0.toString()
                java.lang.String callbackArg_0ToString = null;

                callbackArg_0ToString = callbackArg_0.toString();
                // callbackArg_0.toString() != null
                boolean callbackArg_0ToStringJavaLangObjectNull = false;



                callbackArg_0ToStringJavaLangObjectNull = (callbackArg_0.toString()) != (null);
                if (callbackArg_0ToStringJavaLangObjectNull) {
                    ViewModel.onDescChange(callbackArg_0.toString());
                }
            }
        }
    }
    /**
     * Clicks on submit reach here through mCallback50. The view argument and sourceId are unused,
     * and the click does nothing until a model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalsalor.gzh.module.main.QuickPublishViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skillsSelect
        flag 1 (0x2L): suggest
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel.skills
        flag 4 (0x10L): viewModel.isshowAct
        flag 5 (0x20L): viewModel.publishPhone
        flag 6 (0x40L): viewModel.weatherDesc
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
