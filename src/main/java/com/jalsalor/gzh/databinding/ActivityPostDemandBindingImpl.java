/*
 * Binds a PostDemandViewModel's observable fields to the post-demand screen and sends typed text
 * back to it. Each of the eight observables has a local field id from 0 to 7 and a matching bit in
 * mDirtyFlags. A change handler sets that bit, and executeBindings later reads and clears all
 * bits, re-reads only the dirty observables and pushes their values into views. Bit 256 marks a
 * new view model and bit 512 a full refresh, and either one forces every section to update. Edits
 * in three EditTexts come back through OnTextChanged callbacks into
 * _internalCallbackOnTextChanged, which calls the view model's change methods.
 */
package com.jalsalor.gzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.generated.callback.OnTextChanged;
import com.jalsalor.gzh.module.demand.PostDemandViewModel;

public class ActivityPostDemandBindingImpl extends ActivityPostDemandBinding implements OnTextChanged.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots, 10 to 18, in the
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 0 and 2 to 9 carry binding expressions but no id, so they are kept here
     * privately; slots 1 and 5 go to the base class instead.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final EditText mboundView7;
    private final EditText mboundView8;
    private final ProgressBar mboundView9;
    /**
     * The source id given to each callback (3, 1, 2) is what _internalCallbackOnTextChanged
     * switches on: 1 calls onAddressChange, 2 onTitleChange and 3 onDescChange.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback17;
    private final TextViewBindingAdapter.OnTextChanged mCallback15;
    private final TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Pending-change bits: 1 to 128 for the eight observables in local field order, 256 for a new
     * view model and 512 for a full refresh. It is read and written only under this object's lock,
     * so bits set by change handlers are not lost while executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * 19 is the number of views mapBindings collects from the inflated tree, filling slots 0 to 18
     * of the array handed to the private constructor.
     */
    public ActivityPostDemandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, ActivityPostDemandBindingImpl.sIncludes, ActivityPostDemandBindingImpl.sViewsWithIds));
    }

    private ActivityPostDemandBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 8 is the local field count, one per observable that executeBindings registers; the views
        // at slots 1, 5 and 10 to 18 become the base class's public fields.
        super(bindingComponent, view, 8, (TextView) bindings[14], (AppBarLayout) bindings[10], (TextView) bindings[1], (TextView) bindings[16], (RecyclerView) bindings[18], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[17], (Toolbar) bindings[11], (TextView) bindings[5], (TextView) bindings[15]);
        // Each bound view's tag is cleared after lookup, and setRootTag then tags the root with
        // this binding so later bind calls on the same view can find it.
        this.login.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProgressBar)bindings[9];
        this.mboundView9.setTag(null);
        this.tvSelect.setTag(null);
        this.setRootTag(view);
        // Source ids 1 to 3 here must match the cases in _internalCallbackOnTextChanged.
        this.mCallback17 = new OnTextChanged(this, 3);
        this.mCallback15 = new OnTextChanged(this, 1);
        this.mCallback16 = new OnTextChanged(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the text watchers.
        this.invalidateAll();
    }

    /**
     * Assigns 512 instead of OR-ing it, which drops any single-field bits. Nothing is lost,
     * because 512 is part of every mask that executeBindings tests, so every view refreshes
     * anyway.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 1 is accepted, as the view model; any other id returns false and leaves the
     * state unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((PostDemandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 256 is in every per-field mask, so the next pass re-reads and re-registers all eight
     * observables from the new model. If the model is null, they all fall back to null, false or
     * 0.
     */
    public void setViewModel(PostDemandViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 skillsSelect, 1
     * submitEnabled, 2 addressFiled, 3 showProgress, 4 demadDetail, 5 skills, 6 phone, 7
     * cityFiled. An unknown id returns false and requests no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return this.onChangeViewModelSkillsSelect((ObservableField<String>)object, fieldId);
            case 1: return this.onChangeViewModelSubmitEnabled((ObservableBoolean)object, fieldId);
            case 2: return this.onChangeViewModelAddressFiled((ObservableField<String>)object, fieldId);
            case 3: return this.onChangeViewModelShowProgress((ObservableBoolean)object, fieldId);
            case 4: return this.onChangeViewModelDemadDetail((ObservableField<String>)object, fieldId);
            case 5: return this.onChangeViewModelSkills((ObservableField<String>)object, fieldId);
            case 6: return this.onChangeViewModelPhone((ObservableField<String>)object, fieldId);
            case 7: return this.onChangeViewModelCityFiled((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change sent by ObservableField
     * and ObservableBoolean. It sets its own dirty bit and returns true so the base class
     * schedules a rebind.
     */
    private boolean onChangeViewModelSkillsSelect(ObservableField<String> viewModelSkillsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressFiled(ObservableField<String> viewModelAddressFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDemadDetail(ObservableField<String> viewModelDemadDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSkills(ObservableField<String> viewModelSkills, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityFiled(ObservableField<String> viewModelCityFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and then zeroing the flags under the lock means a change that arrives while views
     * are being updated sets a fresh bit and gets its own pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PostDemandViewModel viewModel = this.mViewModel;
        String viewModelSkillsSelectGet = null;
        int viewModelSubmitEnabledViewLoginAndroidColorColor333ViewLoginAndroidColorGray = 0;
        String viewModelAddressFiledGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        String viewModelDemadDetailGet = null;
        int demadDetailNotNull = 0;
        String viewModelSkillsGet = null;
        String viewModelPhoneGet = null;
        String viewModelCityFiledGet = null;
        boolean viewModelSubmitEnabledGet = false;
        // 1023 covers bits 1 to 512; when none is set, every read is skipped and no view-setting
        // branch below can match.
        if ((1023L & dirtyFlags) != 0L) {
            // Each block tests its own bit plus 256 and 512. For example, a phone change sets 64:
            // 64 & 832 is nonzero, so phone is re-read, while 64 & 769 is 0, so skillsSelect is
            // left alone.
            if ((dirtyFlags & 769L) != 0L) {
                ObservableField<String> skillsSelect = viewModel != null ? viewModel.getSkillsSelect() : null;
                // Moves the listener on local field 0 to the current observable, or removes it
                // when null, so an observable from a replaced view model stops triggering this
                // binding.
                this.updateRegistration(0, skillsSelect);
                if (skillsSelect != null) {
                    viewModelSkillsSelectGet = skillsSelect.get();
                }
            }
            long hasView;
            if ((dirtyFlags & 770L) != 0L) {
                ObservableBoolean viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
                this.updateRegistration(1, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
                if ((dirtyFlags & 770L) != 0L) {
                    if (viewModelSubmitEnabledGet) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // Enabled uses color_333 and disabled uses gray, both resolved against the login
                // view's resources.
                viewModelSubmitEnabledViewLoginAndroidColorColor333ViewLoginAndroidColorGray = getColorFromResource(this.login, viewModelSubmitEnabledGet ? R.color.color_333 : R.color.gray);
            }
            if ((dirtyFlags & 772L) != 0L) {
                ObservableField<String> addressFiled = viewModel != null ? viewModel.getAddressFiled() : null;
                this.updateRegistration(2, addressFiled);
                if (addressFiled != null) {
                    viewModelAddressFiledGet = addressFiled.get();
                }
            }
            if ((dirtyFlags & 776L) != 0L) {
                ObservableBoolean showProgress = viewModel != null ? viewModel.getShowProgress() : null;
                this.updateRegistration(3, showProgress);
                // A missing view model or observable counts as false, which hides the progress
                // bar: 8 is View.GONE and 0 is View.VISIBLE.
                boolean viewModelShowProgressGet = false;
                if (showProgress != null) {
                    viewModelShowProgressGet = showProgress.get();
                }
                if ((dirtyFlags & 776L) != 0L) {
                    if (viewModelShowProgressGet) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if (!viewModelShowProgressGet) {
                    hasView = 8;
                } else {
                    hasView = 0;
                }
                viewModelShowProgressViewVISIBLEViewGONE = (int)hasView;
            }
            if ((dirtyFlags & 784L) != 0L) {
                ObservableField<String> demadDetail = viewModel != null ? viewModel.getDemadDetail() : null;
                this.updateRegistration(4, demadDetail);
                if (demadDetail != null) {
                    viewModelDemadDetailGet = demadDetail.get();
                }
                // Only a null detail takes the fallback text; an empty string still counts as set
                // and is shown as it is.
                if (viewModelDemadDetailGet != null) {
                    hasView = 1;
                } else {
                    hasView = 0;
                }
                demadDetailNotNull = (int)hasView;
                if ((dirtyFlags & 784L) != 0L) {
                    if (hasView != 0) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
            }
            if ((dirtyFlags & 800L) != 0L) {
                ObservableField<String> skills = viewModel != null ? viewModel.getSkills() : null;
                this.updateRegistration(5, skills);
                if (skills != null) {
                    viewModelSkillsGet = skills.get();
                }
            }
            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
                this.updateRegistration(6, phone);
                if (phone != null) {
                    viewModelPhoneGet = phone.get();
                }
            }
            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<String> cityFiled = viewModel != null ? viewModel.getCityFiled() : null;
                this.updateRegistration(7, cityFiled);
                if (cityFiled != null) {
                    viewModelCityFiledGet = cityFiled.get();
                }
            }
        }
        // Falls back to the default demand text when no detail is set
        String demadDetailText = null;
        if ((dirtyFlags & 784L) != 0L) {
            demadDetailText = demadDetailNotNull != 0 ? viewModelDemadDetailGet : this.mboundView8.getResources().getString(R.string.demand);
        }
        // Views are written only after all reads are done, and each write is gated by the same
        // mask as its read, so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 770L) != 0L) {
            this.login.setEnabled(viewModelSubmitEnabledGet);
            this.login.setTextColor(viewModelSubmitEnabledViewLoginAndroidColorColor333ViewLoginAndroidColorGray);
        }
        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCityFiledGet);
        }
        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressFiledGet);
        }
        // Bit 512 is set only by invalidateAll, so watchers are attached on the first pass and
        // after a full refresh, not on every field change. Each call replaces the watcher this
        // adapter set earlier on that view.
        if ((dirtyFlags & 512L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, this.mCallback15, null, null);
            // mboundView7 only gets a watcher; this binding never writes a view-model value into
            // it.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, this.mCallback16, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, this.mCallback17, null, null);
        }
        if ((dirtyFlags & 800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSkillsGet);
        }
        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneGet);
        }
        if ((dirtyFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, demadDetailText);
        }
        if ((dirtyFlags & 776L) != 0L) {
            this.mboundView9.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelect, viewModelSkillsSelectGet);
        }
    }

    /**
     * sourceId tells which callback fired: 1 address, 2 title, 3 description. An edit is dropped
     * when no view model is bound or the text is null; otherwise it is passed on as a String.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg, int start, int before, int count) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 1:
                PostDemandViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull && callbackArg != null) {
                    callbackArg.toString();
                    viewModel.onAddressChange(callbackArg != null ? callbackArg.toString() : null);
                }
                break;
            case 2:
                PostDemandViewModel viewModel2 = this.mViewModel;
                viewModelNotNull = false;
                if (viewModel2 != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull && callbackArg != null) {
                    callbackArg.toString();
                    viewModel2.onTitleChange(callbackArg != null ? callbackArg.toString() : null);
                }
                break;
            case 3:
                PostDemandViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull && callbackArg != null) {
                    callbackArg.toString();
                    viewModel3.onDescChange(callbackArg != null ? callbackArg.toString() : null);
                }
                break;
        }
    }

    static {
        // mapBindings uses these entries to place each listed view at the given index of the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.appBarLayout, 10);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 11);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.rlSelectArea, 12);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.selectArea, 13);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.adress, 14);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.tv_skills, 15);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.phone, 16);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(androidx.media.R.id.title, 17);
        ActivityPostDemandBindingImpl.sViewsWithIds.put(R.id.recycler, 18);
    }
}
