/*
 * Connects the OTP confirmation layout to a LoginSharedViewModel; the only bound behaviour is a
 * click listener on resend that calls sendAsSMS on the current view model. The listener is created
 * once in the constructor. It is attached on the first executeBindings, which is triggered by
 * invalidateAll's full-refresh bit 0x4. The view model is not pushed into any view: the click
 * handler reads mVm at the moment of the click, so replacing it takes effect on the next click
 * without a rebind. Resources is stored but drives no binding.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentOtpConfirmationBindingImpl extends FragmentOtpConfirmationBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views get slots 2 to 7; slots 0 and 1 hold the root and resend, which are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.otpInfo, 6);
        sViewsWithIds.put(R.id.otp, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentOtpConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, resend and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOtpConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.solvino.uikit.otplayout.USquarePinView) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[6]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is tested in executeBindings, so the setVm bit 0x1 does not by itself
                // change any view.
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
        // Stores the value only; no dirty bit, notification or rebind follows.
        this.mResources = Resources;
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

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached on each full refresh; later setVm calls leave it in place.
            this.resend.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.solvino.unlim.activities.login.LoginSharedViewModel vm = mVm;


        // With no view model set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // sourceId is not checked, since resend is the only view wired to this callback.
            vm.sendAsSMS();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
