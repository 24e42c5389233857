/*
 * Binds the worker-detail screen to its view model, which exposes five observables:
 * show-start-view and show-video flags, plus observable strings for a personal description, an
 * avatar and a name. Each observable owns one bit in mDirtyFlags, while bit 0x20 marks a replaced
 * view model and 0x40 a full rebind. Change callbacks and setViewModel only set bits and request a
 * rebind. executeBindings takes and clears the bits, then re-reads just the groups whose mask is
 * hit and re-registers listeners on the current observables. It then applies values to the views
 * under the same masks, so views whose group was not hit are left alone.
 */
package com.jalsalor.gzh.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.R;

public class ActivityWorkerDetailBindingImpl extends ActivityWorkerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 15 are views located only by id. Slots 0 to 6 are the root and the six views
        // that receive bound values, found by their tags.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 8);
        sViewsWithIds.put(cn.leancloud.chatkit.R.id.viewPager, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.flsv, 11);
        sViewsWithIds.put(R.id.tv_connect, 12);
        sViewsWithIds.put(R.id.img_recyclerView, 13);
        sViewsWithIds.put(R.id.player, 14);
        sViewsWithIds.put(R.id.iv_start, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the seven tagged views and the nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4 as in onFieldChange: showStartView, showVideo,
        // personnalDesc, avatar and name.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Only the root and the views that take bound values have their tags cleared; the id-only
        // views are left as mapped.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvPersonalDesc.setTag(null);
        setRootTag(root);
        // Invalidated last, after every field is assigned, so the first bind sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 forces every group, since each group mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.workers.detail.WorkerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.workers.detail.WorkerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new view model, or null, makes all five
            // values be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks a change and
        // lets the base class request a rebind; false leaves the change unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPersonnalDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        // Field id 0 is a change to the whole observable value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets its own bit: 0x1 here, then 0x2 for video, 0x4 for
                    // description, 0x8 for avatar and 0x10 for name, matching the low bit of each
                    // group mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideo(androidx.databinding.ObservableBoolean ViewModelShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonnalDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonnalDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot then zero under the lock, so a change posted during binding sets a new bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        int viewModelShowStartViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowStartView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartView = false;
        int viewModelShowVideoViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPersonnalDescGet = null;
        int viewModelShowVideoViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonnalDesc = null;
        com.jalsalor.gzh.module.workers.detail.WorkerDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVideo = false;
        java.lang.String viewModelAvatarGet = null;

        // 0x7f covers all seven bits, so nothing is recomputed when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is its own bit plus 0x20 and 0x40. For example, a name change alone
            // gives 0x10, which hits only 0x70, so only tvName is rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartView
                        viewModelShowStartView = viewModel.getShowStartView();
                    }
                    // Registering even a null observable drops the listener on the old one, so a
                    // replaced view model no longer triggers rebinds here.
                    updateRegistration(0, viewModelShowStartView);


                    if (viewModelShowStartView != null) {
                        // read viewModel.showStartView.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartView = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showStartView.get() ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStartView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVideo
                        viewModelShowVideo = viewModel.getShowVideo();
                    }
                    updateRegistration(1, viewModelShowVideo);


                    if (viewModelShowVideo != null) {
                        // read viewModel.showVideo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowVideo = viewModelShowVideo.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVideo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showVideo.get() ? View.VISIBLE : View.GONE
                    viewModelShowVideoViewGONEViewVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showVideo.get() ? View.GONE : View.VISIBLE
                    viewModelShowVideoViewVISIBLEViewGONEViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.personnalDesc
                        viewModelPersonnalDesc = viewModel.getPersonnalDesc();
                    }
                    updateRegistration(2, viewModelPersonnalDesc);


                    // A null view model or observable leaves the string null, and that null is
                    // then passed on to setText.
                    if (viewModelPersonnalDesc != null) {
                        // read viewModel.personnalDesc.get()
                        viewModelPersonnalDescGet = viewModelPersonnalDesc.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when the avatar, the view model or everything was invalidated. It passes the
            // avatar string, null if absent, together with a null drawable.
            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelAvatarGet, (Drawable) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With showVideo true, mboundView4 is VISIBLE and mboundView6 GONE. With it false, or
            // with no view model, the two swap, so exactly one of the pair is shown.
            this.mboundView4.setVisibility(viewModelShowVideoViewGONEViewVISIBLEViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowVideoViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // showStartView true gives VISIBLE; false or missing gives GONE.
            this.mboundView5.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Applied only under the same 0x70 mask that read the name, so the default null is
            // never written over a name that did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalDesc, viewModelPersonnalDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
