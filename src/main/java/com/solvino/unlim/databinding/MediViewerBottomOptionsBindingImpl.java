/*
 * Keeps the bottom options views in step with a MediaViewerViewModelOutput by recording each
 * change as a bit in mDirtyFlags. Later, executeBindings copies and clears those bits and
 * refreshes only the views whose bits are set. Bits 0x1 to 0x10 stand for the output's five
 * LiveData values (favorite flag, panel state, media info, name, date), 0x20 for a new output
 * object and 0x100 for a full refresh. setOutput and onFieldChange set bits and request a rebind.
 * Within executeBindings each LiveData is re-read and re-registered in its slot before its views
 * are written, so later changes come back through onFieldChange.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MediViewerBottomOptionsBindingImpl extends MediViewerBottomOptionsBinding  {

    /**
     * Null means mapBindings has no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The outer LinearLayout at index 0 of the bindings array; the base class has no field for it,
     * so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves ten views from the inflated tree; the private constructor decides which field each
     * array index fills.
     */
    public MediViewerBottomOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediViewerBottomOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched LiveData slots, matching cases 0 to 4 in onFieldChange.
        // Indices map to fields by position, for example bindings[1] is favorites and bindings[5]
        // is trash.
        super(bindingComponent, root, 5
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[2]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[4]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[8]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[3]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[5]
            );
        // Clears the tag markers that the mapping step read to find each view.
        this.addToAlbums.setTag(null);
        this.download.setTag(null);
        this.favorites.setTag(null);
        this.imageInfos.setTag(null);
        this.infoLayout.setTag(null);
        this.itemDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.path.setTag(null);
        this.share.setTag(null);
        this.trash.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view finds
        // it. invalidateAll then schedules the first full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x100 alone. Every mask in
                // executeBindings contains 0x100, so this single bit re-runs all blocks, including
                // the one-time style calls.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only three ids are recognized. Any other id changes nothing and returns false, so the
        // caller knows this layout has no such variable.
        if (16 == variableId) {
            setOutput((com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput) variable);
        }
        else if (12 == variableId) {
            setInput((com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput) variable);
        }
        else if (20 == variableId) {
            setState((com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput Output) {
        // 0x20 is part of every output mask (0x121, 0x122, 0x124, 0x128, 0x130), so a new output
        // re-reads and re-registers all five LiveData values.
        this.mOutput = Output;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 16 is the same id that setVariable maps to the output, so listeners of that property
        // hear of the change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput Input) {
        this.mInput = Input;
    }
    @Override
    public void setState(@Nullable com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to
        // updateLiveDataRegistration. Each slot sets its own dirty bit, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutputIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOutputPanelState((androidx.lifecycle.LiveData<com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState>) object, fieldId);
            case 2 :
                return onChangeOutputMediaInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOutputMediaName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOutputMediaDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutputIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsFavorite, int fieldId) {
        // fieldId 0 means the observed value itself changed. Only then is bit 0x1 set and true
        // returned, and a true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputPanelState(androidx.lifecycle.LiveData<com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState> OutputPanelState, int fieldId) {
        // Sets bit 0x2, which the panel-state block reads through mask 0x122.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputMediaInfo(androidx.lifecycle.LiveData<java.lang.String> OutputMediaInfo, int fieldId) {
        // Sets bit 0x4, which the media-info block reads through mask 0x124.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputMediaName(androidx.lifecycle.LiveData<java.lang.String> OutputMediaName, int fieldId) {
        // Sets bit 0x8, which the media-name block reads through mask 0x128.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputMediaDate(androidx.lifecycle.LiveData<java.lang.String> OutputMediaDate, int fieldId) {
        // Sets bit 0x10, which the media-date block reads through mask 0x130.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = null;
        com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState outputPanelStateGetValue = null;
        com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput output = mOutput;
        boolean boolean_ = false;
        java.lang.String outputMediaNameGetValue = null;
        java.lang.String outputMediaInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> outputMediaDate = null;
        androidx.lifecycle.LiveData<java.lang.String> outputMediaName = null;
        java.lang.String outputMediaDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsFavorite = null;
        androidx.lifecycle.LiveData<com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState> outputPanelState = null;
        androidx.lifecycle.LiveData<java.lang.String> outputMediaInfo = null;

        // 0x13f combines the five LiveData bits, the output bit and the full-refresh bit; if none
        // is set, no value is read at all.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Example: a favorite change sets only 0x1. Then 0x1 & 0x121 is non-zero and this
            // block runs, while 0x1 & 0x122 is zero and the panel block is skipped.
            if ((dirtyFlags & 0x121L) != 0) {

                    // With no output the LiveData stays null, so slot 0 is registered with nothing
                    // to observe and isFavorite stays null.
                    if (output != null) {
                        // read output.isFavorite
                        outputIsFavorite = output.isFavorite();
                    }
                    updateLiveDataRegistration(0, outputIsFavorite);


                    if (outputIsFavorite != null) {
                        // read output.isFavorite.getValue()
                        isFavorite = outputIsFavorite.getValue();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (output != null) {
                        // read output.panelState
                        outputPanelState = output.getPanelState();
                    }
                    updateLiveDataRegistration(1, outputPanelState);


                    // boolean_ below becomes true only when this value is EXPANDED. A missing
                    // output or value leaves it false, which makes infoLayout transparent further
                    // down.
                    if (outputPanelState != null) {
                        // read output.panelState.getValue()
                        outputPanelStateGetValue = outputPanelState.getValue();
                    }


                    // read output.panelState.getValue() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED
                    boolean_ = outputPanelStateGetValue==(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED);
                if((dirtyFlags & 0x122L) != 0) {
                    if(boolean_) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (output != null) {
                        // read output.mediaInfo
                        outputMediaInfo = output.getMediaInfo();
                    }
                    updateLiveDataRegistration(2, outputMediaInfo);


                    if (outputMediaInfo != null) {
                        // read output.mediaInfo.getValue()
                        outputMediaInfoGetValue = outputMediaInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (output != null) {
                        // read output.mediaName
                        outputMediaName = output.getMediaName();
                    }
                    updateLiveDataRegistration(3, outputMediaName);


                    if (outputMediaName != null) {
                        // read output.mediaName.getValue()
                        outputMediaNameGetValue = outputMediaName.getValue();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (output != null) {
                        // read output.mediaDate
                        outputMediaDate = output.getMediaDate();
                    }
                    updateLiveDataRegistration(4, outputMediaDate);


                    if (outputMediaDate != null) {
                        // read output.mediaDate.getValue()
                        outputMediaDateGetValue = outputMediaDate.getValue();
                    }
            }
        }

        // Only a full refresh sets 0x100, so these style calls run once per invalidateAll and
        // never on a single value change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.addToAlbums, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.download, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.favorites, 1);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyle(this.imageInfos, java.lang.Integer.valueOf(1));
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.path, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.share, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainUnlimImageButtonsStyle(this.trash, 1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // isFavorite can still be null here, when there is no output or no value yet, and the
            // adapter receives it as is.
            com.solvino.unlim.scenes.mediaview.MediaViewBindingAdapterKt.setIsFavorite(this.favorites, isFavorite);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageInfos, outputMediaInfoGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // infoLayout is fully opaque when the panel is EXPANDED and fully transparent
            // otherwise. setAlpha needs API level 11, so earlier platforms skip it.
            if (getBuildSdkInt() >= 11) {

                    this.infoLayout.setAlpha(((boolean_) ? ((float)(1.0f)) : ((float)(0.0f))));
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // The media date goes to itemDate, while the media name below goes to path.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, outputMediaDateGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.path, outputMediaNameGetValue);
        }
    }
}
