/*
 * Connects the media viewer layout's views to typed fields and keeps an included bottom-options
 * binding in step with this one. The constructor maps the root's nine view slots once, passes the
 * typed views to the MediaviewBinding superclass, registers the included binding as contained,
 * then marks everything dirty. Invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are each forwarded to the included binding, so it refreshes whenever this one
 * does. No variables or observed fields are bound here, so the only dirty state is one bit meaning
 * rebind all.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class MediaviewBindingImpl extends MediaviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indexed 0 to 8; the bottom-options layout included inside the slot 1 view
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"medi_viewer_bottom_options"},
            new int[] {2},
            new int[] {com.solvino.unlim.R.layout.medi_viewer_bottom_options});
        // Views found only by id take slots 3 to 8, which the private constructor reads to fill
        // the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myCustomMediaViewPager, 3);
        sViewsWithIds.put(R.id.topmenu, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.favorite, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.itemDate, 8);
    }
    @NonNull
    private final com.solvino.unlim.databinding.MediViewerBottomOptionsBinding mboundView1;

    /**
     * mapBindings walks the view tree once and returns an Object array whose indexes match the
     * slot numbers fixed in the static block.
     */
    public MediaviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MediaviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.solvino.unlim.utils.HackyViewPager) bindings[3]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.dragView.setTag(null);
        this.mboundView1 = (com.solvino.unlim.databinding.MediViewerBottomOptionsBinding) bindings[2];
        // Registering it as contained ties the included binding to this binding, so it is executed
        // together with this one.
        setContainedBinding(this.mboundView1);
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so an invalidation that arrives
            // during that run sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
