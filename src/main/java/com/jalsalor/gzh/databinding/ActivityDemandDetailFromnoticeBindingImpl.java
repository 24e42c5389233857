/*
 * Keeps the views of a demand-detail screen in step with a DemandDetailFromNoticeViewModel. It
 * copies thirteen observable values into the screen: texts go into TextViews, and booleans become
 * VISIBLE/GONE states. Each change callback reaches onFieldChange, which sets one bit in
 * mDirtyFlags. setViewModel sets 0x2000 and invalidateAll sets 0x4000. requestRebind then leads to
 * executeBindings. That method takes and clears the flags under the instance lock, re-reads and
 * re-registers only the fields whose masks match, and then writes only those views. Every read or
 * write of mDirtyFlags is synchronized on this instance.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.bindingAdapter.DataBindingUtils;

/**
 * Views that the superclass exposes are passed to its constructor by slot index. Views that carry
 * a binding expression but have no superclass field are kept in the private fields below.
 */
public class ActivityDemandDetailFromnoticeBindingImpl extends ActivityDemandDetailFromnoticeBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids of views that have no binding expression to slots 16–28 of the
        // bindings array. Slots 0–15 are filled from the tagged views that have expressions,
        // giving the 29 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_time_title, 18);
        sViewsWithIds.put(R.id.tv_cardlength_title, 19);
        sViewsWithIds.put(R.id.tv_type, 20);
        sViewsWithIds.put(R.id.tv_desctitle, 21);
        sViewsWithIds.put(R.id.rl_applyer_name, 22);
        sViewsWithIds.put(R.id.tv_applyername, 23);
        sViewsWithIds.put(R.id.rl_applyer_status, 24);
        sViewsWithIds.put(R.id.tv_applyerstatus, 25);
        sViewsWithIds.put(R.id.tv_skill_title, 26);
        sViewsWithIds.put(R.id.call, 27);
        sViewsWithIds.put(R.id.submit, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slots 0 and 6–15 hold views with expressions that the superclass does not expose.
     * executeBindings writes to them through these fields.
     */
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvApplerName;
    @NonNull
    private final android.widget.TextView tvApplerStatus;
    @NonNull
    private final android.widget.RelativeLayout rlYanshouFirst;
    @NonNull
    private final android.widget.RelativeLayout rlYanshouSecond;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView tvCity;
    @NonNull
    private final android.widget.ImageView ivYanshou;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSkillType;

    /**
     * mapBindings walks the root view and fills a 29-element array. It uses the view tags and
     * sViewsWithIds, and the private constructor then picks views out of that array by index.
     */
    public ActivityDemandDetailFromnoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDemandDetailFromnoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable slots, ids 0–12, used by updateRegistration and
        // onFieldChange. The casts and their order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.jalsalor.gzh.widgets.ViewPagerBanner) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to find a bound view, so the tag
        // does not stay on the view.
        this.ivAvatar.setTag(null);
        this.ivChat.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[10];
        this.tvDesc.setTag(null);
        this.tvApplerName = (android.widget.TextView) bindings[11];
        this.tvApplerName.setTag(null);
        this.tvApplerStatus = (android.widget.TextView) bindings[12];
        this.tvApplerStatus.setTag(null);
        this.rlYanshouFirst = (android.widget.RelativeLayout) bindings[13];
        this.rlYanshouFirst.setTag(null);
        this.rlYanshouSecond = (android.widget.RelativeLayout) bindings[14];
        this.rlYanshouSecond.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[6];
        this.tvCity.setTag(null);
        this.ivYanshou = (android.widget.ImageView) bindings[7];
        this.ivYanshou.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.tvSkillType = (android.widget.TextView) bindings[9];
        this.tvSkillType.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.vp.setTag(null);
        // Links the root view to this binding, so that later lookups on the root find this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // field changes.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than OR-ing it in. Every field mask tested in executeBindings contains
     * 0x4000, for example 0x6001 and 0x7000, so this one bit forces every field to be re-read and
     * every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The read is done under the same lock
     * that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A
     * non-null object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.demand.detail.DemandDetailFromNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x2000 matches every field mask, so all thirteen fields are re-read from the new
     * model. A null model is allowed. In that case the texts become null, and showChat,
     * showProgress and showImg count as false, so those views go GONE. showYanshouSuccess also
     * counts as false, so both rlYanshou layouts become VISIBLE and ivYanshou becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.demand.detail.DemandDetailFromNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, for example 0
     * for titleField and 12 for showImg. The return value says whether a rebind is needed. Ids
     * outside 0–12 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplerStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowChat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowYanshouSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSkillTypeNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelApplerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId, here 0x1. It does so only when fieldId is
     * BR._all, the whole-object id that ObservableField and ObservableBoolean report on change.
     * Any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplerStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelApplerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChat(androidx.databinding.ObservableBoolean ViewModelShowChat, int fieldId) {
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
    private boolean onChangeViewModelPublisherName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublisherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowYanshouSuccess(androidx.databinding.ObservableBoolean ViewModelShowYanshouSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkillTypeNeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSkillTypeNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplerName(androidx.databinding.ObservableField<java.lang.String> ViewModelApplerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the highest per-field bit. It sits just below the view-model bit 0x2000 and the
     * invalidate-all bit 0x4000.
     */
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableBoolean ViewModelShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared atomically. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass, instead of being erased by a
        // later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or the observable is null. Nulls clear the texts,
        // and the visibility ints are recomputed from false before any view uses them.
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.String viewModelApplerStatusGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        int viewModelShowChatGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCityFieldGet = null;
        java.lang.String viewModelPublisherNameGet = null;
        java.lang.String viewModelDescFieldGet = null;
        int viewModelShowProgressGetViewVISIBLEViewGONE = 0;
        int viewModelShowYanshouSuccessGetViewVISIBLEViewGONE = 0;
        int viewModelShowYanshouSuccessGetViewGoneViewVISIBLE = 0;
        java.lang.String viewModelSkillTypeNeedGet = null;
        java.lang.String viewModelApplerNameGet = null;
        java.lang.String viewModelHeadImageGet = null;
        int viewModelShowImgGetViewVISIBLEViewGONE = 0;
        com.jalsalor.gzh.module.demand.detail.DemandDetailFromNoticeViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0x1–0x4000: the thirteen field bits, the view-model bit and the all
        // bit. When none of them is set, every read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6001 = titleField bit 0x1 | 0x2000 | 0x4000. After setViewModel the flags are
            // 0x2000, and 0x2000 & 0x6001 is non-zero, so the title is read from the new model.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.getTitleField();
                }
                // Registers the current observable under local id 0, or unregisters the slot when
                // it is null. Because this runs every time the mask matches, replacing the model
                // moves the listener to the new field.
                updateRegistration(0, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelApplerStatus = null;
                if (viewModel != null) {
                    // read viewModel.applerStatus
                    viewModelApplerStatus = viewModel.getApplerStatus();
                }
                updateRegistration(1, viewModelApplerStatus);
                if (viewModelApplerStatus != null) {
                    viewModelApplerStatusGet = viewModelApplerStatus.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.getCreateTime();
                }
                updateRegistration(2, viewModelCreateTime);
                if (viewModelCreateTime != null) {
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowChat = null;
                boolean viewModelShowChatGet = false;
                if (viewModel != null) {
                    // read viewModel.showChat
                    viewModelShowChat = viewModel.getShowChat();
                }
                updateRegistration(3, viewModelShowChat);
                if (viewModelShowChat != null) {
                    viewModelShowChatGet = viewModelShowChat.get();
                }
                dirtyFlags |= viewModelShowChatGet ? 0x100000L : 0x80000L;
                // showChat true gives VISIBLE. False gives GONE, and so does a null model or a
                // null field, since the flag then stays false.
                viewModelShowChatGetViewVISIBLEViewGONE = viewModelShowChatGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCityField = null;
                if (viewModel != null) {
                    // read viewModel.cityField
                    viewModelCityField = viewModel.getCityField();
                }
                updateRegistration(4, viewModelCityField);
                if (viewModelCityField != null) {
                    viewModelCityFieldGet = viewModelCityField.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPublisherName = null;
                if (viewModel != null) {
                    // read viewModel.publisherName
                    viewModelPublisherName = viewModel.getPublisherName();
                }
                updateRegistration(5, viewModelPublisherName);
                if (viewModelPublisherName != null) {
                    viewModelPublisherNameGet = viewModelPublisherName.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
                if (viewModel != null) {
                    // read viewModel.descField
                    viewModelDescField = viewModel.getDescField();
                }
                updateRegistration(6, viewModelDescField);
                if (viewModelDescField != null) {
                    viewModelDescFieldGet = viewModelDescField.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowProgress = null;
                boolean viewModelShowProgressGet = false;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(7, viewModelShowProgress);
                if (viewModelShowProgress != null) {
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
                dirtyFlags |= viewModelShowProgressGet ? 0x1000000L : 0x800000L;
                viewModelShowProgressGetViewVISIBLEViewGONE = viewModelShowProgressGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowYanshouSuccess = null;
                boolean viewModelShowYanshouSuccessGet = false;
                if (viewModel != null) {
                    // read viewModel.showYanshouSuccess
                    viewModelShowYanshouSuccess = viewModel.getShowYanshouSuccess();
                }
                updateRegistration(8, viewModelShowYanshouSuccess);
                if (viewModelShowYanshouSuccess != null) {
                    viewModelShowYanshouSuccessGet = viewModelShowYanshouSuccess.get();
                }
                if (viewModelShowYanshouSuccessGet) {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x200000L;
                }
                // Two opposite values are derived from one flag. True gives VISIBLE for ivYanshou
                // and GONE for the two rlYanshou layouts. False gives the reverse.
                viewModelShowYanshouSuccessGetViewVISIBLEViewGONE = viewModelShowYanshouSuccessGet ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelShowYanshouSuccessGetViewGoneViewVISIBLE = viewModelShowYanshouSuccessGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSkillTypeNeed = null;
                if (viewModel != null) {
                    // read viewModel.skillTypeNeed
                    viewModelSkillTypeNeed = viewModel.getSkillTypeNeed();
                }
                updateRegistration(9, viewModelSkillTypeNeed);
                if (viewModelSkillTypeNeed != null) {
                    viewModelSkillTypeNeedGet = viewModelSkillTypeNeed.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelApplerName = null;
                if (viewModel != null) {
                    // read viewModel.applerName
                    viewModelApplerName = viewModel.getApplerName();
                }
                updateRegistration(10, viewModelApplerName);
                if (viewModelApplerName != null) {
                    viewModelApplerNameGet = viewModelApplerName.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHeadImage = null;
                if (viewModel != null) {
                    // read viewModel.headImage
                    viewModelHeadImage = viewModel.getHeadImage();
                }
                updateRegistration(11, viewModelHeadImage);
                if (viewModelHeadImage != null) {
                    viewModelHeadImageGet = viewModelHeadImage.get();
                }
            }
            // 0x7000 = showImg bit 0x1000 | 0x2000 | 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowImg = null;
                boolean viewModelShowImgGet = false;
                if (viewModel != null) {
                    // read viewModel.showImg
                    viewModelShowImg = viewModel.getShowImg();
                }
                updateRegistration(12, viewModelShowImg);
                if (viewModelShowImg != null) {
                    viewModelShowImgGet = viewModelShowImg.get();
                }
                dirtyFlags |= viewModelShowImgGet ? 0x10000L : 0x8000L;
                viewModelShowImgGetViewVISIBLEViewGONE = viewModelShowImgGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // The second phase writes to views, and each view is gated by the same mask as its read. A
        // value whose branch was skipped is never written, so a view whose field did not change
        // keeps its current state.
        if ((dirtyFlags & 0x6800L) != 0) {
            // The add_head drawable is fetched again on every pass that matches 0x6800. It goes to
            // loadImage together with the head-image string, which may be null.
            DataBindingUtils.loadImage(this.ivAvatar, viewModelHeadImageGet, getDrawableFromResource(this.ivAvatar, R.drawable.add_head));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.ivChat.setVisibility(viewModelShowChatGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplerName, viewModelApplerNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplerStatus, viewModelApplerStatusGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Both rlYanshou layouts take the inverted value, so they are always hidden together
            // while ivYanshou is shown.
            this.rlYanshouFirst.setVisibility(viewModelShowYanshouSuccessGetViewGoneViewVISIBLE);
            this.rlYanshouSecond.setVisibility(viewModelShowYanshouSuccessGetViewGoneViewVISIBLE);
            this.ivYanshou.setVisibility(viewModelShowYanshouSuccessGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.progressBar.setVisibility(viewModelShowProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityFieldGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillType, viewModelSkillTypeNeedGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPublisherNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCreateTimeGet);
        }
        // vp, the ViewPagerBanner in slot 2, has only its visibility bound, driven by showImg.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.vp.setVisibility(viewModelShowImgGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
