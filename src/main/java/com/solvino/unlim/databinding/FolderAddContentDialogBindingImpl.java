/*
 * Binds the folder add-content dialog layout. The constructor maps the inflated tree into a
 * seven-slot array, keeps five tagged views and two rows found by id, and asks for a first pass.
 * executeBindings then applies fixed surface, tint and caption styles, driven by a single dirty
 * bit that only invalidateAll sets. The values stored through setVariable are not read during that
 * pass. mDirtyFlags is the state shared between flag setters and the binding pass, and it is
 * always read or written under the instance lock.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FolderAddContentDialogBindingImpl extends FolderAddContentDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id, rather than by binding tag, to slots 5 and 6 of the
        // bindings array, so the private constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createFolder, 5);
        sViewsWithIds.put(R.id.uploadContent, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView4;

    public FolderAddContentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from binding tags in the layout and 5 and 6 from
        // sViewsWithIds; the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FolderAddContentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each captured view has its binding marker tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, then marks the state dirty so the first pass applies
        // the static styles.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is narrowed to the one
                // bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested pass has not run yet; executeBindings resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 16 route to the two typed setters; any other id returns false, so the caller
        // knows the value was not accepted.
        if (8 == variableId) {
            setColors((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable com.solvino.uikit.theme.ColorKeys Colors) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and the same
        // holds for setOutput.
        this.mColors = Colors;
    }
    public void setOutput(@Nullable com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelOutput Output) {
        this.mOutput = Output;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a bit set by another thread after this
            // point survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll has set 0x4, so these styles are applied once per full
            // invalidation and not on any other change.
            com.solvino.uikit.MainBindingAdapterKt.setSurfaceBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setImageTintColor(this.mboundView1, com.solvino.uikit.theme.ColorKeys.Primary, (java.lang.Float) null);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView2, 1);
            com.solvino.uikit.MainBindingAdapterKt.setImageTintColor(this.mboundView3, com.solvino.uikit.theme.ColorKeys.Primary, (java.lang.Float) null);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView4, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
