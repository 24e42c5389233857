/*
 * Binds a WorkerItemViewModel to a worker row. The avatar URL goes to the ImageView through the
 * app's loadImage adapter, the name goes to two TextViews, and the personal description goes to a
 * third. Changes come in through setViewModel or through the model's three ObservableField
 * objects, and each source sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock. A field is re-read, re-registered and rewritten only
 * when its own bit, the view-model bit or the invalidate-all bit is set.
 */
package com.jalsalor.gzh.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsalor.gzh.R;

public class ItemWorkerBindingImpl extends ItemWorkerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // right and tv_connect are placed by id into slots 5 and 6 so the base class can expose
        // them; executeBindings never writes to either one.
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.tv_connect, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the RelativeLayout root, 1 the avatar, 2 to 4 the bound TextViews, and
        // 5 and 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields: slot 0 is avatar, 1 is name and 2 is personnalDesc, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that receive values; right and tvConnect keep theirs.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x10, which every mask below contains, so the first
        // pass writes all four bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids other than 1 return false. A non-WorkerItemViewModel passed under id 1 fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.workers.adapter.WorkerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsalor.gzh.module.workers.adapter.WorkerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks (0x19, 0x1a, 0x1c), so setting a model, or null, refreshes
            // every bound view. With null, every value stays null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonnalDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, sets the avatar bit
        // and returns true so a rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as the avatar, using bit 0x2 for the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonnalDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonnalDesc, int fieldId) {
        // Same rule again, using bit 0x4 for the description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so changes that arrive mid-pass mark
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonnalDescGet = null;
        com.jalsalor.gzh.module.workers.adapter.WorkerItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonnalDesc = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is avatar 0x1 plus view model 0x8 plus invalidate-all 0x10. Unlike the
                // square row, each field here is fetched and registered only inside its own mask.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(0, viewModelAvatar);
                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
                }
                // Example: only the name changed, so dirtyFlags is 0x2. 0x2 & 0x19 and 0x2 & 0x1c
                // are both 0, and 0x2 & 0x1a is 0x2, so only the name is read and only mboundView2
                // and mboundView3 change.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personnalDesc
                        viewModelPersonnalDesc = viewModel.getPersonnalDesc();
                    }
                    updateRegistration(2, viewModelPersonnalDesc);
                    if (viewModelPersonnalDesc != null) {
                        // read viewModel.personnalDesc.get()
                        viewModelPersonnalDescGet = viewModelPersonnalDesc.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The third argument is an explicit null Drawable; how a null URL is handled is left
            // to DataBindingUtils.loadImage.
            com.jalsalor.gzh.bindingAdapter.DataBindingUtils.loadImage(this.ivAvatar, viewModelAvatarGet, (Drawable) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same name string goes to both mboundView2 and mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs under 0x1c, so an avatar or name change alone never touches the description
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPersonnalDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.personnalDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
