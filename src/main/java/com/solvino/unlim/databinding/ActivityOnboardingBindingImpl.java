/*
 * Connects the onboarding screen's view model to its views. The constructor locates the
 * coordinator root, the next button and the pager, then calls invalidateAll to schedule a first
 * full pass. Changes arrive as bits in mDirtyFlags: setViewModel sets 0x2, the observed
 * action-text LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock and refreshes only the views they affect.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager appears here because it has an id but no bound expression, so mapBindings
        // finds it by id and puts it in slot 2 after the root and the button.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the coordinator root, 1 the next button, 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, used for the action-text
        // LiveData.
        super(bindingComponent, root, 1
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so the first pass runs every block,
        // including the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 24 is the generated id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.solvino.unlim.activities.onboarding.ui.main.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvino.unlim.activities.onboarding.ui.main.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read actionText from the new model, but it does not
            // repeat the background styling kept under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelActionText, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Returning true below tells the base class the change matters and a rebind is needed;
            // any other property id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActionTextLiveData = null;
        com.solvino.unlim.activities.onboarding.ui.main.PageViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so setViewModel alone (flags 0x2) runs this block while
        // the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelActionTextLiveData = viewModel.getActionText();
            }
            // Points slot 0 at whatever LiveData the current model returns, null included, so
            // later value changes come back as bit 0x1.
            updateLiveDataRegistration(0, viewModelActionTextLiveData);
            if (viewModelActionTextLiveData != null) {
                viewModelActionText = viewModelActionTextLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelActionText is still null here when there is no model, no LiveData or no
            // value yet, and it is passed on as null.
            com.solvino.unlim.activities.onboarding.ui.main.OnboardingBindingKt.setOnBoardingActionStyle(this.next, viewModelActionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
