/*
 * Binds one gallery list item: a rounded image, a vertical progress view, a cancel button and a
 * check box. Its data comes from a GalleryAdapterViewModel and two Boolean variables. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views through
 * GalleryAdapterBinderKt helpers. Three LiveData from the view model (progress, progress label and
 * media file path) are observed through local fields 0 to 2, and clicks on the cancel button reach
 * the view model through mCallback12.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvino.unlim.R;

public class GalleryiesRecyclerLayoutBindingImpl extends GalleryiesRecyclerLayoutBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 and 6 in the bindings
        // array; slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener, for the cancel button. It is created once in the constructor and
     * attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public GalleryiesRecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 and
        // 6 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryiesRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three LiveData slots used
        // by updateLiveDataRegistration and onFieldChange. Array entries are passed in the order
        // the parent constructor declares, not in index order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.skydoves.progressview.ProgressView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags are only needed by mapBindings to find these views; clearing them
        // afterwards leaves the views' tags free.
        this.cancel.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressVert.setTag(null);
        this.roundedImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit 0x80. Every mask in
        // executeBindings includes 0x80, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced, which loses nothing because
                // 0x80 alone already selects every update branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter, and a wrong object type fails at the cast
        // with ClassCastException. Ids this layout does not use return false, so callers can tell
        // the variable was ignored.
        boolean variableSet = true;
        if (14 == variableId) {
            setIsSelectionEnabled((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelectionEnabled(@Nullable java.lang.Boolean IsSelectionEnabled) {
        this.mIsSelectionEnabled = IsSelectionEnabled;
        synchronized(this) {
            // Bit 0x8 is only read by mask 0x88, the update that applies isSelectionEnabled to
            // checkBox.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x10 is read by mask 0x90, which unboxes isSelected and applies it to checkBox.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }
    public void setViewModel(@Nullable com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc0, 0xc1, 0xc2 and 0xc4, so a new view model re-reads
            // and re-registers all three LiveData and is started on the root view. Example: with
            // flags 0x40 only, the 0x88 and 0x90 branches are skipped and the check box is left as
            // it is.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaFilePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        // Only fieldId 0 counts as a change of this LiveData; any other id sets no flag. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressLabel, int fieldId) {
        // Same rule as onChangeViewModelProgress, but it marks bit 0x2 for the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaFilePath(androidx.lifecycle.LiveData<java.lang.String> ViewModelMediaFilePath, int fieldId) {
        // Same rule again, and it marks bit 0x4 so the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive while the views are
        // updated set new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float viewModelProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProgress = null;
        java.lang.Boolean isSelectionEnabled = mIsSelectionEnabled;
        java.lang.Boolean isSelected = mIsSelected;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = 0.0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String viewModelProgressLabelGetValue = null;
        com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaFilePath = null;
        java.lang.String viewModelMediaFilePathGetValue = null;

        // safeUnbox turns a null isSelected into false, so the check box gets a plain boolean.
        if ((dirtyFlags & 0x90L) != 0) {

                // read safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xc7 is the union of the three LiveData masks below, so the whole block is skipped
        // unless one of them can match.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Re-registering moves the observation in slot 0 to the current view model's
                    // LiveData. When viewModel is null, null is registered instead.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A null LiveData or a null value leaves viewModelProgressGetValue null, and
                    // safeUnbox below turns that into 0.0f for the progress view.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressLabel
                        viewModelProgressLabel = viewModel.getProgressLabel();
                    }
                    // Slot 1 follows the same pattern. The label stays null when viewModel, the
                    // LiveData or its value is null, and it is passed on as null.
                    updateLiveDataRegistration(1, viewModelProgressLabel);


                    if (viewModelProgressLabel != null) {
                        // read viewModel.progressLabel.getValue()
                        viewModelProgressLabelGetValue = viewModelProgressLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaFilePath
                        viewModelMediaFilePath = viewModel.getMediaFilePath();
                    }
                    // Slot 2 ties the media file path LiveData to flag 0x4, so a new path reloads
                    // the image.
                    updateLiveDataRegistration(2, viewModelMediaFilePath);


                    if (viewModelMediaFilePath != null) {
                        // read viewModel.mediaFilePath.getValue()
                        viewModelMediaFilePathGetValue = viewModelMediaFilePath.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a full rebind because mCallback12 never changes. It
            // reads mViewModel at click time, so a view model set later still receives the click.
            this.cancel.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelectionEnabled(this.checkBox, isSelectionEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelected(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs when the view model changes or on a full rebind, and it also runs when
            // viewModel is null.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.startGalleryAdapterViewModel(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the same mask, 0xc2, as the read block above, so viewModelProgressLabelGetValue
            // has been computed whenever this branch runs.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setProgressLabel(this.progressVert, viewModelProgressLabelGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setViewProgressOnGallery(this.progressVert, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only the file path is supplied; the byte array and Boolean arguments are always
            // null.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.loadImageViaFilePath(this.roundedImageView, viewModelMediaFilePathGetValue, (byte[]) null, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback12, created with id 1, is the only callback. A
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelMessage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.progressLabel
        flag 2 (0x4L): viewModel.mediaFilePath
        flag 3 (0x8L): isSelectionEnabled
        flag 4 (0x10L): isSelected
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
