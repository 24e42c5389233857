/*
 * Binds a PersonalViewModel to a profile-editing layout: it pushes the view model's observable
 * fields into the views, and it sends edits from two EditTexts back to the view model. Each change
 * to an observable field sets one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes the bits, reads only the fields whose bits (or the view-model or full-rebind bits) are
 * set, and updates the matching views. Text typed into the two EditTexts arrives at
 * _internalCallbackOnTextChanged, which sends it to onNickNameChange or onProduction. mDirtyFlags
 * is shared between these paths, and every read or write of it happens under synchronized(this).
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.bindingAdapter.DataBindingUtils;
import com.jalsalor.gzh.generated.callback.OnTextChanged;
import com.jalsalor.gzh.module.account.PersonalViewModel;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so they are mapped by id to array slots 10 to
        // 22; the bound views are found by their layout tags and fill slots 0 to 9, which the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.rl_thumb, 13);
        sViewsWithIds.put(R.id.tv_username, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.rl_select_skill, 16);
        sViewsWithIds.put(R.id.tv_skills, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.tv_pro, 19);
        sViewsWithIds.put(R.id.recycler1, 20);
        sViewsWithIds.put(R.id.recycler2, 21);
        sViewsWithIds.put(R.id.tv_publish, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private TextViewBindingAdapter.OnTextChanged mCallback11;
    private TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can track; it matches registration ids
        // 0 to 7 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the views, so the views' own tags stay
        // free for other use.
        this.ckMan.setTag(null);
        this.ckWoman.setTag(null);
        this.ivMyHeadphoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSelect.setTag(null);
        // Stores this binding on the root view so that it can be found later from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnTextChanged(this, 2);
        mCallback10 = new OnTextChanged(this, 1);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 alone forces every section: each mask
                // in executeBindings (0x301, 0x302 and so on up to 0x380) contains 0x200, and the
                // text-watcher block checks only 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows the variable was not accepted here.
        if (1 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new view model makes each field be read
            // and registered again from it; with a null view model every view receives null, false
            // or GONE.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was given in updateRegistration; for example,
        // showProgress is registered as 3, so a change to it lands in
        // onChangeViewModelShowProgress and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSkills((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSkillsSelect((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNum((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMan((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHeadImage((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriduction((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // fieldId 0 is the change reported when the value of the ObservableField or
        // ObservableBoolean is set; any other id returns false, so no bit is set and nothing is
        // rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true after setting the bit tells the base class to schedule
            // executeBindings; several changes before that run are merged into one pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSkills(ObservableField<java.lang.String> ViewModelSkills, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSkillsSelect(ObservableField<java.lang.String> ViewModelSkillsSelect, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Sets bit 0x20, which drives both checkboxes, because ckWoman shows the negation of man.
     */
    private boolean onChangeViewModelMan(ObservableBoolean ViewModelMan, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelHeadImage(ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelPriduction(ObservableField<java.lang.String> ViewModelPriduction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a field that changes while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSkills = null;
        java.lang.String viewModelSkillsGet = null;
        boolean viewModelManGet = false;
        java.lang.String viewModelPhoneNumGet = null;
        boolean viewModelShowProgressGet = false;
        int viewModelShowProgressGetDraweeControllerViewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSkillsSelectGet = null;
        java.lang.String viewModelHeadImageGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelProducitonGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        androidx.databinding.ObservableBoolean viewModelMan = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        boolean viewModeWmanGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImage = null;
        // Reads mViewModel once, so a whole pass uses one view model even if setViewModel is
        // called meanwhile.
        PersonalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriduction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkillsSelect = null;

        // 0x3ff covers bits 0 to 9, that is, every field bit plus the view-model and full-rebind
        // bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the userName bit 0x1 plus 0x100 and 0x200, so a new view model or a full
            // rebind also refreshes userName.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves the change listener for id 0 to the current userName field and drops
                    // it from any earlier one; a null field only removes the old registration.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skills
                        viewModelSkills = viewModel.getSkills();
                    }
                    updateRegistration(1, viewModelSkills);


                    if (viewModelSkills != null) {
                        // read viewModel.skills.get()
                        viewModelSkillsGet = viewModelSkills.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skillsSelect
                        viewModelSkillsSelect = viewModel.getSkillsSelect();
                    }
                    updateRegistration(2, viewModelSkillsSelect);


                    if (viewModelSkillsSelect != null) {
                        // read viewModel.skillsSelect.get()
                        viewModelSkillsSelectGet = viewModelSkillsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // With a null view model or a null showProgress field the value stays false,
                    // so the progress bar gets GONE.
                    updateRegistration(3, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressGetDraweeControllerViewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateRegistration(4, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.man
                        viewModelMan = viewModel.getMan();
                    }
                    updateRegistration(5, viewModelMan);


                    if (viewModelMan != null) {
                        // read viewModel.man.get()
                        viewModelManGet = viewModelMan.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelManGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.man.get()
                    viewModeWmanGet = !viewModelManGet;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImage
                        viewModelHeadImage = viewModel.getHeadImage();
                    }
                    updateRegistration(6, viewModelHeadImage);


                    if (viewModelHeadImage != null) {
                        // read viewModel.headImage.get()
                        viewModelHeadImageGet = viewModelHeadImage.get();
                    }
            }
            // 0x380 is the Priduction bit 0x80 with 0x100 and 0x200; its value is shown in
            // mboundView8, the same EditText whose edits go to onProduction.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Priduction
                        viewModelPriduction = viewModel.getPriduction();
                    }
                    updateRegistration(7, viewModelPriduction);


                    if (viewModelPriduction != null) {
                        // read viewModel.Priduction.get()
                        viewModelProducitonGet = viewModelPriduction.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ckMan, viewModelManGet);
            CompoundButtonBindingAdapter.setChecked(this.ckWoman, viewModeWmanGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the headImage string, which is null when absent, together with the add_head
            // drawable; what is shown in either case is decided by DataBindingUtils.loadImage.
            DataBindingUtils.loadImage(this.ivMyHeadphoto, viewModelHeadImageGet, getDrawableFromResource(this.ivMyHeadphoto, R.drawable.add_head));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // On the first pass the text is set before the watcher is attached, so the starting
            // value is not sent back; on later passes a changed value is set into the EditText
            // while the watcher is attached, and the watcher fires and calls onNickNameChange with
            // it.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        // The watchers are attached only on a full rebind; they look up mViewModel each time they
        // fire, so replacing the view model needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelSkillsGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // mboundView8 works like mboundView2: after the first pass, a changed Priduction value
            // set here fires its watcher, which calls onProduction.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelProducitonGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView9.setVisibility(viewModelShowProgressGetDraweeControllerViewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelect, viewModelSkillsSelectGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PersonalViewModel viewModel = null;



        // sourceId tells the two watchers apart: 2 comes from mboundView8 and 1 from mboundView2.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Edits made while no view model is set are dropped.
                if (viewModelJavaLangObjectNull) {



                    // callbackArg_0.toString()
                    java.lang.String callbackArg_0toString = null;

                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        // Sends the whole current text of the field, not just the changed range
                        // given by the other arguments.
                        viewModel.onProduction(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // callbackArg_0.toString()
                    java.lang.String callbackArg_0toString = null;

                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0toString = callbackArg_0.toString();

                        // Sends the whole current nickname text each time a key changes it, so the
                        // view model receives every intermediate value.
                        viewModel.onNickNameChange(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.skills
        flag 2 (0x4L): viewModel.skillsSelect
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel.phoneNum
        flag 5 (0x20L): viewModel.man
        flag 6 (0x40L): viewModel.headImage
        flag 7 (0x80L): viewModel.Priduction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all bindings, including the text watchers
        flags 10, 11, 14, 15 (0x400L, 0x800L, 0x4000L, 0x8000L): viewModel.man.get() false / true
        flags 12, 13 (0x1000L, 0x2000L): viewModel.showProgress.get() false / true
    flag mapping end*/
}
