/*
 * Implements the phone-number screen binding by keeping pending changes as bits in mDirtyFlags and
 * applying them on the next rebind. setResources sets bit 0x1, setSharedViewModel sets 0x2, and
 * invalidateAll replaces the flags with 0x4. executeBindings reads and clears the flags under the
 * object lock before it touches any view. It restyles the action button when 0x1 or 0x4 is set,
 * and attaches the click listener only for 0x4. A click goes through a callback with source id 1
 * into _internalCallbackOnClick, which reads the formatted number from phoneInput and passes it to
 * the shared view model.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentPhoneNumberBindingImpl extends FragmentPhoneNumberBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the action
        // button, are absent here and are read from bindings[0] and bindings[1] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.phoneInput, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 7 slots, indices 0 to 6, matching
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.solvino.uikit.phoneinput.UnlimPhoneInputLayout) bindings[6]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // The tags used to find the button and the root are cleared once the views are held in
        // fields.
        this.action.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listener and button styling are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by the single
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Defers executeBindings to a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 alone right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects resources and 19 the shared view model; any other id returns false,
        // telling the caller this layout does not declare that variable.
        if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else if (19 == variableId) {
            setSharedViewModel((com.solvino.unlim.activities.login.LoginSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings restyle the action button with the new
            // resources.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.solvino.unlim.activities.login.LoginSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // The view model is read only when the button is clicked, so this bit on its own
            // causes no view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.uikit.theme.Resources resources = mResources;
        com.solvino.unlim.activities.login.LoginSharedViewModel sharedViewModel = mSharedViewModel;

        // Mask 0x5 covers the resources bit and the full-invalidation bit: flags 0x1 or 0x4
        // restyle the button, while flags 0x2 alone skip this.
        if ((dirtyFlags & 0x5L) != 0) {

                com.solvino.unlim.activities.login.fragments.LoginBindingAdapterKt.bindLoginButton(this.action, resources);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback5 is final, so it only needs attaching on a full invalidation.
            this.action.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        com.solvino.unlim.activities.login.LoginSharedViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // phoneInput != null
        boolean phoneInputJavaLangObjectNull = false;



        // Both the view model and phoneInput are checked at click time; if either is null, the
        // click does nothing.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {


            phoneInputJavaLangObjectNull = (phoneInput) != (null);
            if (phoneInputJavaLangObjectNull) {

                java.lang.String phoneInputGetFormattedPhoneNumber = null;
                java.lang.String formattedPhoneNumber = null;

                phoneInput.getFormattedPhoneNumber();
                // The number sent is whatever the input reports at the moment of the click, not a
                // value cached by the binding.
                phoneInputGetFormattedPhoneNumber = phoneInput.getFormattedPhoneNumber();

                formattedPhoneNumber = phoneInputGetFormattedPhoneNumber;
                sharedViewModel.sendPhoneNumber(formattedPhoneNumber);
            }
        }
    }
}
