/*
 * Binds a ProfileViewModel to the profile screen: five observable string fields drive the phone,
 * real name, avatar, balance and score views, and eleven click targets forward to view-model
 * methods. Change detection runs through mDirtyFlags, where onFieldChange, setViewModel and
 * invalidateAll set bits under the object lock. executeBindings snapshots and clears those bits,
 * then touches only the views whose bits were set. Each pass re-registers observers for the fields
 * it reads, so swapping view models moves observation to the new fields. Click handlers read
 * mViewModel at click time and do nothing while it is null.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

/**
 * Implements the Listener interface whose _internalCallbackOnClick receives the source ids 1 to 11
 * given to the click listeners built in the constructor.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and slots 16 to 25 are views found only by
        // id. Slots 0 to 15 have no entry here and are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 16);
        // Raw numeric ids serve the same role as R.id constants here; tracing the constructor,
        // slot 17 becomes txtSign, 18 ivSet, 20 llbalance and 25 tvKefu.
        sViewsWithIds.put(2131231635, 17);
        sViewsWithIds.put(2131231129, 18);
        sViewsWithIds.put(R.id.rl0, 19);
        sViewsWithIds.put(2131231184, 20);
        sViewsWithIds.put(R.id.txtBalance, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.ll1, 23);
        sViewsWithIds.put(R.id.ll2, 24);
        sViewsWithIds.put(2131231556, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 26-element array indexed 0
        // to 25, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings; each cast index must match the slot
        // its view was mapped to.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the placeholder tags that mapBindings used to find the tagged views; views found
        // by id alone are left as they are.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rl.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rl4.setTag(null);
        this.rl5.setTag(null);
        this.tvUserinfo.setTag(null);
        this.tvUsername.setTag(null);
        this.txtPrivacyProtocol.setTag(null);
        this.txtProtocol.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 10);
        mCallback42 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 9);
        mCallback40 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 11);
        mCallback41 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 8);
        // Sets only bit 0x40, so the first executeBindings both reads every field and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any finer bits, which loses nothing because
                // every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings reports true
        // until that pass clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel reports through notifyPropertyChanged(1). Any other id
        // returns false and changes nothing, and a non-null value of another type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.main.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.main.ProfileViewModel ViewModel) {
        // Stores the model first, then marks bit 0x20. Every field mask in executeBindings
        // includes 0x20, so a new or null view model re-reads all five fields. It does not
        // reattach listeners, which look up mViewModel on each click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration: 0 phone, 1 real name, 2
        // head image, 3 balance, 4 score; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRealNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBalanceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Only a BR._all notification marks the phone bit and returns true, which lets the base
        // class schedule a rebind; other fieldIds are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelRealNameField, int fieldId) {
        // Sets bit 0x2, which the 0x62 mask turns into a refresh of tvUsername alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        // Sets bit 0x4, which makes executeBindings reload only the avatar image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceField(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceField, int fieldId) {
        // Sets bit 0x8, which refreshes only the balance text in mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreField(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreField, int fieldId) {
        // Sets bit 0x10, which refreshes only the score text in mboundView6.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so with no view model or no field, null is what reaches the view
        // setters below.
        java.lang.String viewModelPhoneFieldGet = null;
        java.lang.String viewModelRealNameFieldGet = null;
        java.lang.String viewModelHeadImageGet = null;
        java.lang.String viewModelBalanceFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealNameField = null;
        java.lang.String viewModelScoreFieldGet = null;
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceField = null;

        // 0x7f covers all seven bits, so any pending change enters the read section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is phone (0x1) plus viewModel (0x20) plus full rebind (0x40). For example, a
            // phone-only change leaves flags 0x1, and 0x1 & 0x61 is nonzero, so the phone is
            // re-read. 0x1 & 0x64 is zero, so the avatar is not reloaded.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhoneField = viewModel.getPhoneField();
                    }
                    // Moves the slot-0 observer to the current field object; passing null, when
                    // there is no view model, stops observing the old one.
                    updateRegistration(0, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phoneField.get()
                        viewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }
            // Same pattern for the real name, with mask 0x62 and observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameField
                        viewModelRealNameField = viewModel.getRealNameField();
                    }
                    updateRegistration(1, viewModelRealNameField);


                    if (viewModelRealNameField != null) {
                        // read viewModel.realNameField.get()
                        viewModelRealNameFieldGet = viewModelRealNameField.get();
                    }
            }
            // Same pattern for the head image, with mask 0x64 and observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImage
                        viewModelHeadImage = viewModel.getHeadImage();
                    }
                    updateRegistration(2, viewModelHeadImage);


                    if (viewModelHeadImage != null) {
                        // read viewModel.headImage.get()
                        viewModelHeadImageGet = viewModelHeadImage.get();
                    }
            }
            // Same pattern for the balance, with mask 0x68 and observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceField
                        viewModelBalanceField = viewModel.getBalanceField();
                    }
                    updateRegistration(3, viewModelBalanceField);


                    if (viewModelBalanceField != null) {
                        // read viewModel.balanceField.get()
                        viewModelBalanceFieldGet = viewModelBalanceField.get();
                    }
            }
            // Same pattern for the score, with mask 0x70 and observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreField
                        viewModelScoreField = viewModel.getScoreField();
                    }
                    updateRegistration(4, viewModelScoreField);


                    if (viewModelScoreField != null) {
                        // read viewModel.scoreField.get()
                        viewModelScoreFieldGet = viewModelScoreField.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind (0x40), which the constructor triggers, and
        // nothing here removes them on a view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback35);
            // The views in slots 12 and 13 have no public field and, like rl3, lead to toIDCard.
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView13.setOnClickListener(mCallback42);
            this.rl.setOnClickListener(mCallback36);
            this.rl2.setOnClickListener(mCallback38);
            this.rl3.setOnClickListener(mCallback39);
            this.rl4.setOnClickListener(mCallback40);
            this.rl5.setOnClickListener(mCallback37);
            this.tvUserinfo.setOnClickListener(mCallback34);
            this.txtPrivacyProtocol.setOnClickListener(mCallback44);
            this.txtProtocol.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the head-image string, possibly null, and a null drawable to the app's
            // loadImage adapter; this runs only when bit 0x4, 0x20 or 0x40 is set.
            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelHeadImageGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Phone text goes to the unnamed view in slot 2, not to a public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Balance text goes to the view in slot 5; the public txtBalance is not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBalanceFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Score text goes to the view in slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelScoreFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The real-name field, not a username field, feeds tvUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelRealNameFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; ids outside 1 to 11
        // match no case and the click is dropped.
        switch(sourceId) {
            // Source 1 is tvUserinfo (mCallback34).
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                // Tests a local copy, so a concurrent setViewModel(null) cannot clear it between
                // the check and the call; with no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toPersonal(callbackArg_0);
                }
                break;
            }
            // Source 2 is ivAvatar, which calls the same toPersonal as tvUserinfo.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toPersonal(callbackArg_0);
                }
                break;
            }
            // Source 3 is rl (mCallback36).
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toMyCoupon(callbackArg_0);
                }
                break;
            }
            // Source 4 is rl5 (mCallback37).
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toMyOrder(callbackArg_0);
                }
                break;
            }
            // Source 5 is rl2 (mCallback38).
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toMyDemand(callbackArg_0);
                }
                break;
            }
            // Source 6 is rl3 (mCallback39); sources 8 and 9 call the same toIDCard.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toIDCard(callbackArg_0);
                }
                break;
            }
            // Source 7 is rl4 (mCallback40).
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToVideoIntroduction(callbackArg_0);
                }
                break;
            }
            // Source 8 is the slot-12 view (mCallback41).
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toIDCard(callbackArg_0);
                }
                break;
            }
            // Source 9 is the slot-13 view (mCallback42).
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toIDCard(callbackArg_0);
                }
                break;
            }
            // Source 10 is txtProtocol (mCallback43).
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toUserProtocol(callbackArg_0);
                }
                break;
            }
            // Source 11 is txtPrivacyProtocol (mCallback44).
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.jalsalor.gzh.module.main.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toUserPrivateProtocol(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneField
        flag 1 (0x2L): viewModel.realNameField
        flag 2 (0x4L): viewModel.headImage
        flag 3 (0x8L): viewModel.balanceField
        flag 4 (0x10L): viewModel.scoreField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
