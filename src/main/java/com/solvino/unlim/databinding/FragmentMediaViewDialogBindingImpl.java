/*
 * Binds the media viewer dialog layout, which includes the bottom options layout as a child
 * binding, and keeps the two in step. setInput and setOutput store their value, set a dirty bit
 * and request a rebind. executeBindings then forwards only the changed value to options and runs
 * the child's own pass right after, so both update together. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the child too, and the style calls for the buttons and backgrounds
 * run only after a full refresh.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentMediaViewDialogBindingImpl extends FragmentMediaViewDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. The include under the view in slot 4 (dragView) puts the
        // options binding in slot 5, and panel and the view pager are found by id in slots 6 and
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"medi_viewer_bottom_options"},
            new int[] {5},
            new int[] {com.solvino.unlim.R.layout.medi_viewer_bottom_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel, 6);
        sViewsWithIds.put(R.id.myCustomMediaViewPager, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMediaViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMediaViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[3]
            , (com.solvino.unlim.utils.HackyViewPager) bindings[7]
            , (com.solvino.unlim.databinding.MediViewerBottomOptionsBinding) bindings[5]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.back.setTag(null);
        this.dragView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        // Links options to this binding as its parent, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.options);
        this.topmenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 runs the fixed styling in executeBindings; the child is invalidated
                // as well, so its views are bound again in the same pass.
                mDirtyFlags = 0x8L;
        }
        options.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside options counts as pending here, even when this binding's own
        // flags are zero.
        if (options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 16 are the ids of the input and output variables, the same ids the setters pass
        // to notifyPropertyChanged.
        if (12 == variableId) {
            setInput((com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setOutput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput Output) {
        this.mOutput = Output;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed inside the options layout follows the same owner.
        options.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((com.solvino.unlim.databinding.MediViewerBottomOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(com.solvino.unlim.databinding.MediViewerBottomOptionsBinding Options, int fieldId) {
        // Sets bit 0x1 on fieldId 0. No branch in executeBindings tests that bit, but
        // executeBindingsOn(options) runs on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput input = mInput;
        com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput output = mOutput;

        // setInput and setOutput never set 0x8, so these five calls run only after invalidateAll;
        // the constants 1, 0.5f and 0.7f go to the binding adapters as written.
        if ((dirtyFlags & 0x8L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.back, (int) 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColorWithAlpha(this.dragView, (float) 0.5f);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, (int) 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.more, (int) 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColorWithAlpha(this.topmenu, (float) 0.7f);
        }
        // 0xa means input changed or a full refresh, and 0xc means output changed or a full
        // refresh. Example: after setOutput alone, dirtyFlags is 0x4; 0x4 & 0xa is 0 and 0x4 & 0xc
        // is 4, so only setOutput reaches options.
        if ((dirtyFlags & 0xaL) != 0) {

            this.options.setInput(input);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.options.setOutput(output);
        }
        // Runs after the forwarding above, so the child binds with the input and output it has
        // just received.
        executeBindingsOn(options);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): input
        flag 2 (0x4L): output
        flag 3 (0x8L): null
    flag mapping end*/
}
