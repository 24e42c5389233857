/*
 * Keeps a sign-in screen's views in step with a SignInViewModel. The screen has seven groups of
 * three views, and each group shows: a text from an observable string field, a text taken by index
 * from the view model's string list, and an image that switches between ic_signed and ic_unsign
 * according to an observable boolean. A progress bar's visibility follows showProgress, and clicks
 * on the login button call sign() on the view model. Change callbacks and setViewModel set bits in
 * mDirtyFlags while holding the object's lock. executeBindings then takes a snapshot of those
 * bits, clears them, and updates only the views whose bits were set. The constructor must map the
 * views, create the click callback and invalidate everything before the first pass.
 */
package com.jalsalor.gzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsalor.gzh.BR;
import com.jalsalor.gzh.R;

/**
 * Implements the click Listener so that mCallback12, created with this binding and id 1, sends
 * login clicks back to _internalCallbackOnClick.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.jalsalor.gzh.generated.callback.OnClickListener.Listener {

    /**
     * Set to null because the layout has no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression. They take slots 24 to 30 of the
     * bindings array, after slots 0 to 23, which hold the views touched by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with a fixed array slot. These slots must match the
        // bindings[24..30] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.relSign, 25);
        sViewsWithIds.put(R.id.linSign, 26);
        sViewsWithIds.put(R.id.txt1, 27);
        sViewsWithIds.put(R.id.txt2, 28);
        sViewsWithIds.put(R.id.imgTop, 29);
        sViewsWithIds.put(R.id.textView13, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The progress bar whose visibility executeBindings derives from showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 31 slots (0 to 30). Each
     * view is placed by its binding tag or by its sViewsWithIds entry, and the private constructor
     * then reads views out of that array.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the base class is the number of observable slots (local field ids 0 to 14)
     * that updateRegistration and onFieldChange use. The id-only views from slots 23 to 30 go to
     * base-class fields, and slot 23 becomes login.
     */
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags used to locate views during mapping, so later code that reads view tags
        // does not see binding markers.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalsalor.gzh.generated.callback.OnClickListener(this, 1);
        // Must come after every view field is assigned. The first executeBindings then runs every
        // block, reads the view model (or defaults if none is set yet) and installs the login
        // click listener.
        invalidateAll();
    }

    /**
     * Assigns the flags directly instead of OR-ing bits in, which replaces the initial all-ones
     * value and any pending bits. Bit 0x10000 is part of every mask in executeBindings, so one
     * rebind refreshes every view. It is also the only bit that attaches the login listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit, from a field change, a new view model or a full invalidation, is
     * still waiting for executeBindings to consume it.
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
     * Only variable id 1 is accepted, and it is cast to SignInViewModel. Any other id leaves the
     * binding untouched and returns false. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.jalsalor.gzh.module.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed. On the next pass every block runs with viewModel null, so texts
     * become null, images show ic_unsign and the progress bar is GONE.
     */
    @Override
    public void setViewModel(@Nullable com.jalsalor.gzh.module.signin.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is included in every observable-driven mask, such as 0x18001. A new view
            // model therefore re-reads all fields, registers on its observables and drops the old
            // ones.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that property id 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings. Several changes made before the pass runs are merged into one
        // update because the bits accumulate.
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to its handler, which sets bit 1 shifted left by n.
     * For example, slot 13 (showProgress) sets 0x2000, and slot 14 sets 0x4000. Ids outside 0 to
     * 14 return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignInBoo7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelScoreStrField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignInBoo5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelScoreStrField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSignInBoo3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSignInBoo1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelScoreStrField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelScoreStrField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSignInBoo6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelScoreStrField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSignInBoo4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelScoreStrField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSignInBoo2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelScoreStrField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a changed value with BR._all. Only that id
     * marks bit 0x1 (slot 0) and returns true, which asks the base class for a rebind. Any other
     * id is ignored.
     */
    private boolean onChangeViewModelSignInBoo7(androidx.databinding.ObservableBoolean ViewModelSignInBoo7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. This bit is tested only by mask 0x18002, which refreshes
     * mboundView11.
     */
    private boolean onChangeViewModelScoreStrField4(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which picks the drawable for mboundView16 through mask 0x18004.
     */
    private boolean onChangeViewModelSignInBoo5(androidx.databinding.ObservableBoolean ViewModelSignInBoo5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStrField2(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which picks the drawable for mboundView10 through mask 0x18010.
     */
    private boolean onChangeViewModelSignInBoo3(androidx.databinding.ObservableBoolean ViewModelSignInBoo3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which picks the drawable for mboundView4 through mask 0x18020.
     */
    private boolean onChangeViewModelSignInBoo1(androidx.databinding.ObservableBoolean ViewModelSignInBoo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStrField6(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which refreshes mboundView2 through mask 0x18080.
     */
    private boolean onChangeViewModelScoreStrField1(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInBoo6(androidx.databinding.ObservableBoolean ViewModelSignInBoo6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStrField5(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInBoo4(androidx.databinding.ObservableBoolean ViewModelSignInBoo4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStrField3(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000. Its mask is 0x19000 (0x10000 plus 0x8000 plus 0x1000) and it
     * drives mboundView7.
     */
    private boolean onChangeViewModelSignInBoo2(androidx.databinding.ObservableBoolean ViewModelSignInBoo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000. Mask 0x1a000 is built from it, and that mask both reads
     * showProgress and sets the progress bar's visibility.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000. Mask 0x1c000 is built from it and refreshes mboundView20.
     */
    private boolean onChangeViewModelScoreStrField7(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreStrField7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every value needed from the view model and re-registers
     * the observables. The second writes the values into the views. Each block in either phase
     * runs only when its mask meets the snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: null text, the ic_unsign drawable, and visibility 0 until the showProgress
        // block sets it.
        java.lang.String scoreStrField1JavaLangString = null;
        java.lang.String scoreStrField2JavaLangString = null;
        java.lang.String scoreStrField3JavaLangString = null;
        java.lang.String scoreStrField4JavaLangString = null;
        java.lang.String scoreStrField5JavaLangString = null;
        java.lang.String scoreStrField6JavaLangString = null;
        java.lang.String scoreStrField7JavaLangString = null;
        android.graphics.drawable.Drawable viewModelSignInBoo1Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo2Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo3Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo4Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo5Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo6Drawable = null;
        android.graphics.drawable.Drawable viewModelSignInBoo7Drawable = null;
        int viewModelShowProgressVisibility = 0;
        java.lang.String viewModelTodayStrList0 = null;
        java.lang.String viewModelTodayStrList1 = null;
        java.lang.String viewModelTodayStrList2 = null;
        java.lang.String viewModelTodayStrList3 = null;
        java.lang.String viewModelTodayStrList4 = null;
        java.lang.String viewModelTodayStrList5 = null;
        java.lang.String viewModelTodayStrList6 = null;
        java.util.ArrayList<java.lang.String> viewModelTodayStrList = null;
        // Reads the field once, so every block in this pass uses the same view model even if
        // setViewModel runs at the same time.
        com.jalsalor.gzh.module.signin.SignInViewModel viewModel = mViewModel;

        // The mask 0x18001 is 0x10000 (full invalidation) plus 0x8000 (new view model) plus 0x1
        // (slot 0 changed). Any of these three re-reads signInBoo7.
        if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo7 = null;
                boolean viewModelSignInBoo7Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo7
                    viewModelSignInBoo7 = viewModel.getSignInBoo7();
                }
                // Registers a listener on the current observable for slot 0 and replaces any
                // earlier one. Passing null, when there is no view model, removes the old
                // registration.
                updateRegistration(0, viewModelSignInBoo7);

                if (viewModelSignInBoo7 != null) {
                    // read viewModel.signInBoo7.get()
                    viewModelSignInBoo7Get = viewModelSignInBoo7.get();
                }

            // Records in the local copy of the flags which side of the condition was taken. Bit
            // 0x40000000 means true and 0x20000000 means false.
            if((dirtyFlags & 0x18001L) != 0) {
                if(viewModelSignInBoo7Get) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read viewModel.signInBoo7.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo7Drawable = viewModelSignInBoo7Get ? getDrawableFromResource(mboundView22, R.drawable.ic_signed) : getDrawableFromResource(mboundView22, R.drawable.ic_unsign);
        }
        // Bit 0x2 or either shared bit re-reads scoreStrField4. The result goes to mboundView11.
        if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField4 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField4
                    viewModelScoreStrField4 = viewModel.getScoreStrField4();
                }
                updateRegistration(1, viewModelScoreStrField4);

                if (viewModelScoreStrField4 != null) {
                    // read viewModel.scoreStrField4.get()
                    scoreStrField4JavaLangString = viewModelScoreStrField4.get();
                }
        }
        // Slot 2, signInBoo5, picks the image for mboundView16 and records bit 0x10000000 or
        // 0x8000000.
        if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo5 = null;
                boolean viewModelSignInBoo5Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo5
                    viewModelSignInBoo5 = viewModel.getSignInBoo5();
                }
                updateRegistration(2, viewModelSignInBoo5);

                if (viewModelSignInBoo5 != null) {
                    // read viewModel.signInBoo5.get()
                    viewModelSignInBoo5Get = viewModelSignInBoo5.get();
                }

            if((dirtyFlags & 0x18004L) != 0) {
                if(viewModelSignInBoo5Get) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read viewModel.signInBoo5.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo5Drawable = viewModelSignInBoo5Get ? getDrawableFromResource(mboundView16, R.drawable.ic_signed) : getDrawableFromResource(mboundView16, R.drawable.ic_unsign);
        }
        // Slot 3, scoreStrField2, feeds mboundView5.
        if ((dirtyFlags & 0x18008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField2 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField2
                    viewModelScoreStrField2 = viewModel.getScoreStrField2();
                }
                updateRegistration(3, viewModelScoreStrField2);

                if (viewModelScoreStrField2 != null) {
                    // read viewModel.scoreStrField2.get()
                    scoreStrField2JavaLangString = viewModelScoreStrField2.get();
                }
        }
        // Slot 4, signInBoo3, picks the image for mboundView10 and records bit 0x100000000 or
        // 0x80000000.
        if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo3 = null;
                boolean viewModelSignInBoo3Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo3
                    viewModelSignInBoo3 = viewModel.getSignInBoo3();
                }
                updateRegistration(4, viewModelSignInBoo3);

                if (viewModelSignInBoo3 != null) {
                    // read viewModel.signInBoo3.get()
                    viewModelSignInBoo3Get = viewModelSignInBoo3.get();
                }

            if((dirtyFlags & 0x18010L) != 0) {
                if(viewModelSignInBoo3Get) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read viewModel.signInBoo3.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo3Drawable = viewModelSignInBoo3Get ? getDrawableFromResource(mboundView10, R.drawable.ic_signed) : getDrawableFromResource(mboundView10, R.drawable.ic_unsign);
        }
        // Slot 5, signInBoo1, picks the image for mboundView4.
        if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo1 = null;
                boolean viewModelSignInBoo1Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo1
                    viewModelSignInBoo1 = viewModel.getSignInBoo1();
                }
                updateRegistration(5, viewModelSignInBoo1);

                if (viewModelSignInBoo1 != null) {
                    // read viewModel.signInBoo1.get()
                    viewModelSignInBoo1Get = viewModelSignInBoo1.get();
                }

            if((dirtyFlags & 0x18020L) != 0) {
                if(viewModelSignInBoo1Get) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read viewModel.signInBoo1.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo1Drawable = viewModelSignInBoo1Get ? getDrawableFromResource(mboundView4, R.drawable.ic_signed) : getDrawableFromResource(mboundView4, R.drawable.ic_unsign);
        }
        // Slot 6, scoreStrField6, feeds mboundView17.
        if ((dirtyFlags & 0x18040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField6 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField6
                    viewModelScoreStrField6 = viewModel.getScoreStrField6();
                }
                updateRegistration(6, viewModelScoreStrField6);

                if (viewModelScoreStrField6 != null) {
                    // read viewModel.scoreStrField6.get()
                    scoreStrField6JavaLangString = viewModelScoreStrField6.get();
                }
        }
        // todayStrList is a plain ArrayList with no registration, so it has no change bit of its
        // own. Its entries are read again only on a full invalidation or a new view model (mask
        // 0x18000).
        if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.todayStrList
                    viewModelTodayStrList = viewModel.getTodayStrList();
                }

                // getFromList returns null when the index is not below the list size. For example,
                // a list of five entries leaves indexes 5 and 6 null, so mboundView18 and
                // mboundView21 show no text.
                if (viewModelTodayStrList != null) {
                    // read viewModel.todayStrList[3]
                    viewModelTodayStrList3 = getFromList(viewModelTodayStrList, 3);
                    // read viewModel.todayStrList[0]
                    viewModelTodayStrList0 = getFromList(viewModelTodayStrList, 0);
                    // read viewModel.todayStrList[4]
                    viewModelTodayStrList4 = getFromList(viewModelTodayStrList, 4);
                    // read viewModel.todayStrList[1]
                    viewModelTodayStrList1 = getFromList(viewModelTodayStrList, 1);
                    // read viewModel.todayStrList[5]
                    viewModelTodayStrList5 = getFromList(viewModelTodayStrList, 5);
                    // read viewModel.todayStrList[2]
                    viewModelTodayStrList2 = getFromList(viewModelTodayStrList, 2);
                    // read viewModel.todayStrList[6]
                    viewModelTodayStrList6 = getFromList(viewModelTodayStrList, 6);
                }
        }
        // Slot 7, scoreStrField1, feeds mboundView2.
        if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField1 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField1
                    viewModelScoreStrField1 = viewModel.getScoreStrField1();
                }
                updateRegistration(7, viewModelScoreStrField1);

                if (viewModelScoreStrField1 != null) {
                    // read viewModel.scoreStrField1.get()
                    scoreStrField1JavaLangString = viewModelScoreStrField1.get();
                }
        }
        // Slot 8, signInBoo6, picks the image for mboundView19 and records bit 0x40000 or 0x20000.
        if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo6 = null;
                boolean viewModelSignInBoo6Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo6
                    viewModelSignInBoo6 = viewModel.getSignInBoo6();
                }
                updateRegistration(8, viewModelSignInBoo6);

                if (viewModelSignInBoo6 != null) {
                    // read viewModel.signInBoo6.get()
                    viewModelSignInBoo6Get = viewModelSignInBoo6.get();
                }

            if((dirtyFlags & 0x18100L) != 0) {
                if(viewModelSignInBoo6Get) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read viewModel.signInBoo6.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo6Drawable = viewModelSignInBoo6Get ? getDrawableFromResource(mboundView19, R.drawable.ic_signed) : getDrawableFromResource(mboundView19, R.drawable.ic_unsign);
        }
        // Slot 9, scoreStrField5, feeds mboundView14.
        if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField5 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField5
                    viewModelScoreStrField5 = viewModel.getScoreStrField5();
                }
                updateRegistration(9, viewModelScoreStrField5);

                if (viewModelScoreStrField5 != null) {
                    // read viewModel.scoreStrField5.get()
                    scoreStrField5JavaLangString = viewModelScoreStrField5.get();
                }
        }
        // Slot 10, signInBoo4, picks the image for mboundView13.
        if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo4 = null;
                boolean viewModelSignInBoo4Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo4
                    viewModelSignInBoo4 = viewModel.getSignInBoo4();
                }
                updateRegistration(10, viewModelSignInBoo4);

                if (viewModelSignInBoo4 != null) {
                    // read viewModel.signInBoo4.get()
                    viewModelSignInBoo4Get = viewModelSignInBoo4.get();
                }

            if((dirtyFlags & 0x18400L) != 0) {
                if(viewModelSignInBoo4Get) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read viewModel.signInBoo4.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo4Drawable = viewModelSignInBoo4Get ? getDrawableFromResource(mboundView13, R.drawable.ic_signed) : getDrawableFromResource(mboundView13, R.drawable.ic_unsign);
        }
        // Slot 11, scoreStrField3, feeds mboundView8.
        if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField3 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField3
                    viewModelScoreStrField3 = viewModel.getScoreStrField3();
                }
                updateRegistration(11, viewModelScoreStrField3);

                if (viewModelScoreStrField3 != null) {
                    // read viewModel.scoreStrField3.get()
                    scoreStrField3JavaLangString = viewModelScoreStrField3.get();
                }
        }
        // Slot 12, signInBoo2, picks the image for mboundView7.
        if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSignInBoo2 = null;
                boolean viewModelSignInBoo2Get = false;

                if (viewModel != null) {
                    // read viewModel.signInBoo2
                    viewModelSignInBoo2 = viewModel.getSignInBoo2();
                }
                updateRegistration(12, viewModelSignInBoo2);

                if (viewModelSignInBoo2 != null) {
                    // read viewModel.signInBoo2.get()
                    viewModelSignInBoo2Get = viewModelSignInBoo2.get();
                }

            if((dirtyFlags & 0x19000L) != 0) {
                if(viewModelSignInBoo2Get) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read viewModel.signInBoo2.get() ? @drawable/ic_signed : @drawable/ic_unsign
                viewModelSignInBoo2Drawable = viewModelSignInBoo2Get ? getDrawableFromResource(mboundView7, R.drawable.ic_signed) : getDrawableFromResource(mboundView7, R.drawable.ic_unsign);
        }
        // When showProgress is null, or no view model is set, the value read stays false, so the
        // progress bar ends up GONE (8) rather than VISIBLE (0).
        if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowProgress = null;
                boolean viewModelShowProgressGet = false;

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(13, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }

            if((dirtyFlags & 0x1a000L) != 0) {
                if(viewModelShowProgressGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressVisibility = viewModelShowProgressGet ? 0 : 8;
        }
        // Slot 14, scoreStrField7, feeds mboundView20.
        if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScoreStrField7 = null;

                if (viewModel != null) {
                    // read viewModel.scoreStrField7
                    viewModelScoreStrField7 = viewModel.getScoreStrField7();
                }
                updateRegistration(14, viewModelScoreStrField7);

                if (viewModelScoreStrField7 != null) {
                    // read viewModel.scoreStrField7.get()
                    scoreStrField7JavaLangString = viewModelScoreStrField7.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // Only a full invalidation attaches the listener, and a new view model does not. No
            // reattachment is needed because the callback reads mViewModel at the moment of the
            // click.
            this.login.setOnClickListener(mCallback12);
        }
        // Every write below uses the same mask as the block that computed its value. A view is
        // then touched only when its input may have changed.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView1.setVisibility(viewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelSignInBoo3Drawable);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scoreStrField4JavaLangString);
        }
        // The seven list entries go to the middle view of each group. Entries 0 to 6 go in order
        // to mboundView3, 6, 9, 12, 15, 18 and 21.
        if ((dirtyFlags & 0x18000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTodayStrList3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTodayStrList4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelTodayStrList5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelTodayStrList6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTodayStrList0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTodayStrList1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTodayStrList2);
        }
        // The images are set through ImageViewBindingAdapter.setImageDrawable, which receives the
        // drawable chosen in the reading phase.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewModelSignInBoo4Drawable);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, scoreStrField5JavaLangString);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, viewModelSignInBoo5Drawable);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, scoreStrField6JavaLangString);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, viewModelSignInBoo6Drawable);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreStrField1JavaLangString);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, scoreStrField7JavaLangString);
        }
        // Covers the last group: slot 0 drives the image in mboundView22, next to text view
        // mboundView20 and list view mboundView21.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22, viewModelSignInBoo7Drawable);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelSignInBoo1Drawable);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scoreStrField2JavaLangString);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelSignInBoo2Drawable);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scoreStrField3JavaLangString);
        }
    }
    /**
     * The only callback is id 1, the login button, so sourceId and the clicked view are not
     * examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalsalor.gzh.module.signin.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above. A click that arrives while no view model is set does
        // nothing, and a click with a view model calls sign().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sign();
        }
    }
}
