/*
 * Wires the registration layout to its variables. The send button takes its look from the
 * Resources variable and gets a click listener that hands both name fields to the view model. The
 * setters and invalidateAll set dirty bits 0x1 (vm), 0x2 (resources) and 0x4 (full invalidate),
 * which executeBindings consumes. No LiveData is observed, so the view model is read only when the
 * button is clicked and is never bound into views.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views reached by id to slots 2 to 7 in the bindings array. Slots 0 and
        // 1, the root and send, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.firstName, 6);
        sViewsWithIds.put(R.id.lastName, 7);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total view count, one more than the highest slot, 7, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.solvino.uikit.unlimedittext.UnlimEditText) bindings[6]
                , (com.solvino.uikit.unlimedittext.UnlimEditText) bindings[7]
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
        mCallback8 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone reruns both blocks in executeBindings, because the button style mask 0x6
            // includes it.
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
        // Two variable ids are accepted, one per setter, each being the id that setter notifies
        // with. Other ids return false.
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

    public void setVm(@Nullable com.solvino.unlim.activities.login.LoginSharedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so setting vm updates no view. Clicks read
            // mVm directly at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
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

        // 0x6 matches a resources change or a full invalidate. A null resources is still passed to
        // bindLoginButton.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvino.unlim.activities.login.fragments.LoginBindingAdapterKt.bindLoginButton(this.send, resources);
        }
        // The click listener depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.send.setOnClickListener(mCallback8);
        }
    }

    /**
     * sourceId is not checked because send is the only view with a callback here. If there is no
     * view model the click does nothing. Otherwise both texts are read at click time and passed in
     * order, first name then last name.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.solvino.unlim.activities.login.LoginSharedViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // firstName
        com.solvino.uikit.unlimedittext.UnlimEditText firstName = null;
        // lastName
        com.solvino.uikit.unlimedittext.UnlimEditText lastName = null;




        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            firstName = this.firstName;

            if (firstName != null) {
                // read firstName.getText()
                firstName.getText();

                lastName = this.lastName;

                if (lastName != null) {
                    // read lastName.getText()
                    lastName.getText();

                    vm.saveUserCredentials(firstName.getText(), lastName.getText());
                }
            }
        }
    }
}
