/*
 * Styles the rename folder dialog from a Resources object: setting it marks bit 0x2 and requests a
 * rebind, and executeBindings then hands it to five adapters that style both buttons, the divider,
 * the root container and the title. Bit 0x4 is a full invalidation and leads to the same five
 * calls, so the mask 0x6 covers both cases. The name field is mapped by id only and receives no
 * binding. Setting the ColorKeys variable stores it without changing the flags.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.R;

public class RenameFolderDialogBindingImpl extends RenameFolderDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the name field needs an id lookup; it takes slot 5, after the five tagged views in
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 5);
    }

    public RenameFolderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 divider, 3 cancel, 4 action, 5 name, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RenameFolderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[4]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            );
        // Tags are cleared on the five tagged views; name was found by id and carries no binding
        // tag.
        this.action.setTag(null);
        this.cancel.setTag(null);
        this.divider.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, inside mask 0x6 in executeBindings.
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
        // Ids 6 and 18 select the color keys and the resources; any other id returns false.
        if (6 == variableId) {
            setColorKeys((ColorKeys) variable);
        }
        else if (18 == variableId) {
            setResources((Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorKeys(@Nullable ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }

    public void setResources(@Nullable Resources Resources) {
        // Sets 0x2 and notifies property 18 before requesting a rebind, so listeners hear of the
        // change and the adapters rerun.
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
            // Copy and reset happen under one lock, so a setResources call during execution leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.uikit.theme.Resources resources = mResources;
        // Example: setResources sets 0x2, and 0x2 & 0x6 is 0x2, so all five adapters run with the
        // new object, which is null if null was set.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateDialogButtons(this.action, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateDialogButtons(this.cancel, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindDeviders(this.divider, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateFolderDialogDesign(this.root, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateFolderDialogTitle(this.title, resources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
