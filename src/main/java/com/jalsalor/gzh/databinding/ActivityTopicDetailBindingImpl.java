/*
 * Binds the topic-detail layout to a TopicDetailViewModel by keeping a bitmask of what changed and
 * refreshing only the affected views. setViewModel sets 0x80, each observable's change handler
 * sets its own bit from 0x1 to 0x40, and invalidateAll sets 0x100; each path then asks for a
 * rebind. executeBindings takes and clears mDirtyFlags under the lock, re-reads only the groups
 * whose mask matches, and re-registers each observable slot so later changes reach onFieldChange.
 * Clicks on getPrice, ivSuggest and ivZan go through three callback objects into
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;
import com.jalsalor.gzh.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click callbacks can route back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 24 for views found by id. Slots 0 to 8 hold the views
     * that carry binding expressions; mapBindings finds those by tag, and the constructor then
     * clears the tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.appbar lands in slot 9, and the constructor casts bindings[9] to
        // AppBarLayout for the appbar field.
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.rl_header, 10);
        sViewsWithIds.put(R.id.rl_root, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.tv_publisher_name, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.recyler, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.system_bar_view, 18);
        sViewsWithIds.put(R.id.img_back, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout from slot 6, with no public field; its visibility follows viewModel.showEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, the highest being iv_share at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange. The casts pick views by slot in the base constructor's order; for example
        // bindings[2] becomes getPrice and bindings[1] becomes ivChat1.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            );
        // Drops the lookup tags these expression views carried during mapping, so they hold no
        // leftover binding tag.
        this.getPrice.setTag(null);
        this.ivChat1.setTag(null);
        this.ivSuggest.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvPriceDesc.setTag(null);
        this.tvZanCount.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        // Schedules the first full bind; the views show no view-model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
                // 0x1c0) and of the listener branch, so this single bit makes the next
                // executeBindings redo everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the read uses the same lock as every
            // writer of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, so callers can tell the variable is not used by this layout.
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.chat.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.chat.TopicDetailViewModel ViewModel) {
        // Bit 0x80 is in every group mask, so a new view model, or null, makes all seven
        // observables be read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // means a dirty bit was set and the base class should rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the result of getShowPrice(), so object is
                // an ObservableBoolean; each other case relies on the same pairing of slot and
                // getter.
                return onChangeViewModelShowPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPriceBtnStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelZanCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOwener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCommentCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPriceStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPrice(androidx.databinding.ObservableBoolean ViewModelShowPrice, int fieldId) {
        // fieldId 0 reports a change to the whole value; any other field id returns false and
        // leaves the flags as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is consumed by the 0x181 group, which recomputes the visibility of getPrice
            // and tvPriceDesc.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPriceBtnStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceBtnStringField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 feeds the 0x182 group, the text of getPrice.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelZanCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelZanCountStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 feeds the 0x184 group, the text of tvZanCount.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIsOwener(androidx.databinding.ObservableBoolean ViewModelIsOwener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 feeds the 0x188 group, the visibility of ivChat1.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelCommentCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCountStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 feeds the 0x190 group, the text of tvCommentCount.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 feeds the 0x1a0 group, the visibility of mboundView6.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelPriceStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceStringField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 feeds the 0x1c0 group, the text of tvPriceDesc.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // method runs sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read keeps every expression below on the same view model even if setViewModel
        // is called meanwhile.
        com.jalsalor.gzh.module.chat.TopicDetailViewModel viewModel = mViewModel;
        int viewModelShowPriceViewVISIBLEViewGONE = 0;
        int viewModelIsOwenerViewGONEViewVISIBLE = 0;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelShowPriceGet = false;
        boolean viewModelIsOwenerGet = false;
        boolean viewModelShowEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPrice = null;
        androidx.databinding.ObservableBoolean viewModelIsOwener = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceBtnStringField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZanCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceStringField = null;
        java.lang.String viewModelPriceBtnStringFieldGet = null;
        java.lang.String viewModelZanCountStrGet = null;
        java.lang.String viewModelCommentCountStrGet = null;
        java.lang.String viewModelPriceStringFieldGet = null;
        // 0x181 combines showPrice (0x1), the view model itself (0x80) and full invalidation
        // (0x100); any of them recomputes this group.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPrice
                    viewModelShowPrice = viewModel.getShowPrice();
                }
                // Runs even when viewModelShowPrice is null, which drops any earlier registration
                // in slot 0, so an old view model's observable stops triggering rebinds.
                updateRegistration(0, viewModelShowPrice);


                // A null view model or null observable leaves the value false, which maps to GONE
                // below.
                if (viewModelShowPrice != null) {
                    // read viewModel.showPrice.get()
                    viewModelShowPriceGet = viewModelShowPrice.get();
                }
                if(viewModelShowPriceGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.showPrice.get() ? View.VISIBLE : View.GONE
                viewModelShowPriceViewVISIBLEViewGONE = viewModelShowPriceGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x182 matches priceBtnStringField (0x2), the view model (0x80) or full invalidation
        // (0x100).
        long dirtyFlagsAndBindingModelPriceBtnStringField = dirtyFlags & 0x182L;
        if (dirtyFlagsAndBindingModelPriceBtnStringField != 0) {

                if (viewModel != null) {
                    // read viewModel.priceBtnStringField
                    viewModelPriceBtnStringField = viewModel.getPriceBtnStringField();
                }
                updateRegistration(1, viewModelPriceBtnStringField);


                // If the view model or the field is null the text stays null, and getPrice then
                // shows empty text.
                if (viewModelPriceBtnStringField != null) {
                    // read viewModel.priceBtnStringField.get()
                    viewModelPriceBtnStringFieldGet = viewModelPriceBtnStringField.get();
                }
        }
        // 0x184 pairs zanCountStr (0x4) with the view-model and invalidation bits.
        long dirtyFlagsAndBindingModelZanCountStr = dirtyFlags & 0x184L;
        if (dirtyFlagsAndBindingModelZanCountStr != 0) {

                if (viewModel != null) {
                    // read viewModel.zanCountStr
                    viewModelZanCountStr = viewModel.getZanCountStr();
                }
                updateRegistration(2, viewModelZanCountStr);


                if (viewModelZanCountStr != null) {
                    // read viewModel.zanCountStr.get()
                    viewModelZanCountStrGet = viewModelZanCountStr.get();
                }
        }
        // 0x188 covers isOwener (0x8) plus the view-model and invalidation bits.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOwener
                    viewModelIsOwener = viewModel.isOwener();
                }
                updateRegistration(3, viewModelIsOwener);


                if (viewModelIsOwener != null) {
                    // read viewModel.isOwener.get()
                    viewModelIsOwenerGet = viewModelIsOwener.get();
                }
                if(viewModelIsOwenerGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.isOwener.get() ? View.GONE : View.VISIBLE
                viewModelIsOwenerViewGONEViewVISIBLE = viewModelIsOwenerGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x190 covers commentCountStr (0x10) plus the view-model and invalidation bits.
        long dirtyFlagsAndBindingModelCommentCountStr = dirtyFlags & 0x190L;
        if (dirtyFlagsAndBindingModelCommentCountStr != 0) {

                if (viewModel != null) {
                    // read viewModel.commentCountStr
                    viewModelCommentCountStr = viewModel.getCommentCountStr();
                }
                updateRegistration(4, viewModelCommentCountStr);


                if (viewModelCommentCountStr != null) {
                    // read viewModel.commentCountStr.get()
                    viewModelCommentCountStrGet = viewModelCommentCountStr.get();
                }
        }
        // 0x1a0 covers showEmpty (0x20) plus the view-model and invalidation bits.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateRegistration(5, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if(viewModelShowEmptyGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewVISIBLEViewGONE = viewModelShowEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1c0 covers priceStringField (0x40) plus the view-model and invalidation bits.
        long dirtyFlagsAndBindingModelPriceStringField = dirtyFlags & 0x1c0L;
        if (dirtyFlagsAndBindingModelPriceStringField != 0) {

                if (viewModel != null) {
                    // read viewModel.priceStringField
                    viewModelPriceStringField = viewModel.getPriceStringField();
                }
                updateRegistration(6, viewModelPriceStringField);


                if (viewModelPriceStringField != null) {
                    // read viewModel.priceStringField.get()
                    viewModelPriceStringFieldGet = viewModelPriceStringField.get();
                }
        }
        // Listeners are attached only on full invalidation. A new view model does not need them
        // reattached, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.getPrice.setOnClickListener(mCallback58);
            this.ivSuggest.setOnClickListener(mCallback59);
            this.ivZan.setOnClickListener(mCallback60);
        }
        // Writes begin only after all reads, and each uses the same mask as its read block, so a
        // view is touched only when its value was just recomputed. The text and the visibility of
        // getPrice come from separate groups.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getPrice, viewModelPriceBtnStringFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.getPrice.setVisibility(viewModelShowPriceViewVISIBLEViewGONE);
            this.tvPriceDesc.setVisibility(viewModelShowPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.ivChat1.setVisibility(viewModelIsOwenerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView6.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelCommentCountStrGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, viewModelPriceStringFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZanCount, viewModelZanCountStrGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 is getPrice, 2 is
        // ivSuggest and 3 is ivZan.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.jalsalor.gzh.module.chat.TopicDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.topicWithdraw();
                }
                break;
            }
            case 2: {
                // viewModel
                com.jalsalor.gzh.module.chat.TopicDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitSuggest();
                }
                break;
            }
            case 3: {
                // viewModel
                com.jalsalor.gzh.module.chat.TopicDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitZan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPrice
        flag 1 (0x2L): viewModel.priceBtnStringField
        flag 2 (0x4L): viewModel.zanCountStr
        flag 3 (0x8L): viewModel.isOwener
        flag 4 (0x10L): viewModel.commentCountStr
        flag 5 (0x20L): viewModel.showEmpty
        flag 6 (0x40L): viewModel.priceStringField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showPrice.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showPrice.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isOwener.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isOwener.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
