/*
 * Connects the password layout to a LoginSharedViewModel and theme Resources. A full refresh (bit
 * 0x4, set by invalidateAll) attaches a click listener to send. A full refresh or a resources
 * change (bit 0x2) restyles send through bindLoginButton. Clicking send reads the current view
 * model and input field at that moment and passes the field's text to sendPassword, so setVm (bit
 * 0x1) needs no rebind to take effect. Nothing is observed through local slots, so onFieldChange
 * always reports no change.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are the id-only views. Slot 0 is the root and slot 1 is send, both located
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.input, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, send and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // send comes from slot 1 and input from slot 6, matching the table above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.solvino.uikit.unlimedittext.UnlimEditText) bindings[6]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the listener, and it also satisfies the 0x6
                // mask, so the first pass both wires and styles send.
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
        if (27 == variableId) {
            setVm((com.solvino.unlim.activities.login.LoginSharedViewModel) variable);
        }
        else if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvino.unlim.activities.login.LoginSharedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
        // Bit 0x2 is in the 0x6 mask, so a new Resources restyles send on the next pass; a null
        // value is passed on unchanged.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        com.solvino.unlim.activities.login.LoginSharedViewModel vm = mVm;
        com.solvino.uikit.theme.Resources resources = mResources;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.send.setOnClickListener(mCallback10);
        }
        // Example: after setResources alone the flags are 0x2, so the 0x4 test fails and only
        // bindLoginButton runs. After invalidateAll the flags are 0x4, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvino.unlim.activities.login.fragments.LoginBindingAdapterKt.bindLoginButton(this.send, resources);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // input != null
        boolean inputJavaLangObjectNull = false;
        // input.getText()
        java.lang.String inputGetText = null;
        // vm
        com.solvino.unlim.activities.login.LoginSharedViewModel vm = mVm;


        // mVm is copied to a local once, and a null view model makes the click a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            inputJavaLangObjectNull = (input) != (null);
            if (inputJavaLangObjectNull) {




                inputGetText = input.getText();
                // The text is read at click time, so the latest typed value is sent, not one
                // captured at bind time.
                vm.sendPassword(input.getText());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
