/*
 * Fills a worker search row from an ItemPeopleSearchModel: the image URL goes into the avatar
 * through loadImage, name, description and skills go into three TextViews, and a boolean shows or
 * hides the skills text. The five observable fields and the model itself each own a bit in
 * mDirtyFlags. setViewModel and the field callbacks set those bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers each field
 * only when its mask matches, and writes the views after all reads finish.
 */
package com.jalsalor.gzh.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;

public class ItemWorkerSearchBindingImpl extends ItemWorkerSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // right and tv_connect are placed by id into slots 5 and 6 and receive no values in
        // executeBindings.
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.tv_connect, 6);
    }

    public ItemWorkerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map: 0 root, 1 avatar, 2 name, 3 skills, 4 description, 5 right, 6 tvConnect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields: 0 skills, 1 skill visibility, 2 description, 3 name, 4 image. In
        // the arguments below, slot 4 goes to tvPersonalDesc and slot 3 to tvSkills, so reordering
        // them would swap those views.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        // this.root is the RelativeLayout field, while the bare root given to setRootTag below is
        // the View parameter that shadows it.
        this.root.setTag(null);
        this.tvName.setTag(null);
        this.tvPersonalDesc.setTag(null);
        this.tvSkills.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the all-ones initial flags for 0x40, which every field mask
        // contains, so the first pass runs all five branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 return false; a value of the wrong type under id 1 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.workers.ItemPeopleSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.workers.ItemPeopleSearchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask from 0x61 to 0x70, so a new model refreshes every view. With
            // null, the visibility value stays false, tvSkills is set to GONE, and the texts and
            // image URL become null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemSkills((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds an ObservableBoolean, not an ObservableField, hence the different
                // cast.
                return onChangeViewModelSkillVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemSkills(androidx.databinding.ObservableField<java.lang.String> ViewModelItemSkills, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1 and returns true so the base class
        // queues a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkillVisibility(androidx.databinding.ObservableBoolean ViewModelSkillVisibility, int fieldId) {
        // Same field id 0 rule as the other callbacks, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemImage(androidx.databinding.ObservableField<java.lang.String> ViewModelItemImage, int fieldId) {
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
        // Bits are copied and cleared under one lock so a change that arrives mid-pass lands in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSkillVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemDesc = null;
        java.lang.String viewModelItemImageGet = null;
        com.jalsalor.gzh.module.workers.ItemPeopleSearchModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemImage = null;
        java.lang.String viewModelItemDescGet = null;
        java.lang.String viewModelItemSkillsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemSkills = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemName = null;
        androidx.databinding.ObservableBoolean viewModelSkillVisibility = null;
        java.lang.String viewModelItemNameGet = null;
        // Starts false, so a missing model or missing ObservableBoolean leads to View.GONE for
        // tvSkills.
        boolean viewModelSkillVisibilityGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask is one field bit plus 0x20 (model) and 0x40 (invalidate all); for
                // example, 0x61 = 0x40 | 0x20 | 0x1 for the skills.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemSkills
                        viewModelItemSkills = viewModel.getItemSkills();
                    }
                    updateRegistration(0, viewModelItemSkills);
                    if (viewModelItemSkills != null) {
                        // read viewModel.itemSkills.get()
                        viewModelItemSkillsGet = viewModelItemSkills.get();
                    }
                }
                // Example: skillVisibility flips to true, so dirtyFlags is 0x2. Only 0x2 & 0x62 is
                // non-zero, so the boolean is read, the result is View.VISIBLE, and only tvSkills'
                // visibility is rewritten while its text stays untouched.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skillVisibility
                        viewModelSkillVisibility = viewModel.getSkillVisibility();
                    }
                    updateRegistration(1, viewModelSkillVisibility);
                    if (viewModelSkillVisibility != null) {
                        // read viewModel.skillVisibility.get()
                        viewModelSkillVisibilityGet = viewModelSkillVisibility.get();
                    }
                    // 0x100 records the visible branch and 0x80 the gone branch. Both are set on
                    // the local copy only and never reach mDirtyFlags.
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelSkillVisibilityGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.skillVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelSkillVisibilityViewVISIBLEViewGONE = ((viewModelSkillVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemDesc
                        viewModelItemDesc = viewModel.getItemDesc();
                    }
                    updateRegistration(2, viewModelItemDesc);
                    if (viewModelItemDesc != null) {
                        // read viewModel.itemDesc.get()
                        viewModelItemDescGet = viewModelItemDesc.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                    }
                    updateRegistration(3, viewModelItemName);
                    if (viewModelItemName != null) {
                        // read viewModel.itemName.get()
                        viewModelItemNameGet = viewModelItemName.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemImage
                        viewModelItemImage = viewModel.getItemImage();
                    }
                    updateRegistration(4, viewModelItemImage);
                    if (viewModelItemImage != null) {
                        // read viewModel.itemImage.get()
                        viewModelItemImageGet = viewModelItemImage.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelItemImageGet, (Drawable) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelItemNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalDesc, viewModelItemDescGet);
        }
        // tvSkills gets its text under 0x61 and its visibility under 0x62, so each one changes
        // independently of the other.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkills, viewModelItemSkillsGet);
        }
        // A change to the skills text alone never alters whether tvSkills is shown.
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvSkills.setVisibility(viewModelSkillVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemSkills
        flag 1 (0x2L): viewModel.skillVisibility
        flag 2 (0x4L): viewModel.itemDesc
        flag 3 (0x8L): viewModel.itemName
        flag 4 (0x10L): viewModel.itemImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.skillVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.skillVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
