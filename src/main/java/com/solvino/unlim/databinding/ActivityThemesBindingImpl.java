/*
 * Applies fixed styling to the theme screen. The constructor maps ten view slots, clears the
 * lookup tags and calls invalidateAll, which sets the single flag 0x1. executeBindings takes and
 * clears that flag under the lock. When the flag was set, it styles the switch and its
 * system_theme label, the close handle, both subtitles, the background and the title. No variables
 * or observable fields feed in, so only invalidateAll leads to a pass that changes anything.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class ActivityThemesBindingImpl extends ActivityThemesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.templateHolder, 6);
        sViewsWithIds.put(R.id.templates, 7);
        sViewsWithIds.put(R.id.customizationLayout, 8);
        // Slots 6 to 9 hold views found by id only: the two recycler views and their holders carry
        // no bound expressions.
        sViewsWithIds.put(R.id.colorsRec, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityThemesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are the styled views, and 6 to 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityThemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            );
        this.auto.setTag(null);
        this.close.setTag(null);
        this.customThemeTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templatesTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones starting value so executeBindings
                // sees exactly one set bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a later invalidateAll sets the bit again and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass that finds no set bit skips all of the styling.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.auto, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSwitchText(this.auto, this.auto.getResources().getString(R.string.system_theme));
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.customThemeTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.templatesTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
