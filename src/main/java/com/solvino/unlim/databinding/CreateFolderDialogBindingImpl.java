/*
 * Collects the create-folder dialog's views, tracks which variables changed in a bit set, and on
 * rebind pushes fixed text and styles plus the Resources-driven design into the views.
 * invalidateAll and setResources set bits in mDirtyFlags and ask the runtime for a rebind.
 * executeBindings later takes and clears those bits under the same lock and runs only the blocks
 * whose bits were set. ColorKeys is accepted and stored but never read while binding.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class CreateFolderDialogBindingImpl extends CreateFolderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the name field is found by id; the other six views carry binding tags, which is why
        // their tags are cleared below and name's is not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
    }

    public CreateFolderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one per view; the private constructor casts each slot to
        // its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateFolderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[4]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[5]
            , (android.view.View) bindings[2]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            );
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.divider.setTag(null);
        this.helper.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits fold into a full rebind, which runs
                // every block anyway.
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
        // Unknown ids return false without touching state, so a caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        // Only stores the value; executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mColorKeys = ColorKeys;
    }
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Marks only the Resources-dependent block: flags 0x2 pass mask 0x6 but not 0x4, so
            // the five views are restyled while the fixed text and styles are skipped.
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
            // Copying then clearing under the lock means a setter running during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five adapters below see the same value even if setResources runs
        // meanwhile.
        com.solvino.uikit.theme.Resources resources = mResources;

        if ((dirtyFlags & 0x4L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setUnlimButtonText(this.cancel, this.cancel.getResources().getString(R.string.cancel));
            com.solvino.uikit.MainBindingAdapterKt.setUnlimButtonText(this.create, this.create.getResources().getString(R.string.create));
            com.solvino.uikit.MainBindingAdapterKt.setMainSmallErrorTextStyle(this.helper, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSurfaceBackground(this.root, 1);
        }
        // 0x6 covers both the Resources bit and the full-rebind bit: with 0x4 both blocks run,
        // with 0x2 only this one.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateDialogButtons(this.cancel, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateDialogButtons(this.create, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindDeviders(this.divider, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateFolderDialogDesign(this.root, resources);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.bindCreateFolderDialogTitle(this.title, resources);
        }
    }
    // dirty flag: 0x2L resources changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
