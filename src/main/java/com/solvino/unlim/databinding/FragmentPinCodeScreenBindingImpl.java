/*
 * Implements the PIN screen binding with dirty bits like the other screens. invalidateAll sets
 * 0x4, and on that bit executeBindings attaches the logout click listener and applies the constant
 * style value 1 to the logout text and the root background. setViewModel sets bit 0x2 and notifies
 * property 24, while setResources only stores its argument. A logout tap reaches
 * _internalCallbackOnClick through a callback with source id 1 and calls logout on the view model
 * when one is set.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentPinCodeScreenBindingImpl extends FragmentPinCodeScreenBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the PIN view is found by id; slots 0 and 1, the root layout and the logout text,
        // come from bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.pinCodeView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPinCodeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 3 slots, matching indices 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPinCodeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            , (com.solvino.uikit.pinview.PinCodeView) bindings[2]
            );
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Triggers the first full bind, so the listener and styling exist even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value with the single
                // full-invalidation bit.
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
        // Id 18 selects resources and 24 the view model; any other id returns false.
        if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.settings.security.LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mResources, so no
        // view changes follow.
        this.mResources = Resources;
    }
    public void setViewModel(@Nullable com.solvino.unlim.scenes.settings.security.LockScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only at click time, so this bit alone leaves the views as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.solvino.unlim.scenes.settings.security.LockScreenViewModel viewModel = mViewModel;
        // The style calls receive the constant 1 rather than a bound value, so they run only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.logout.setOnClickListener(mCallback9);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.logout, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solvino.unlim.scenes.settings.security.LockScreenViewModel viewModel = mViewModel;



        // A null view model makes the logout tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.logout();
        }
    }
}
