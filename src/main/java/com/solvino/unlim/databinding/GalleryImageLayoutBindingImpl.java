/*
 * Binds one gallery image cell. It pushes a GalleryImageViewModel's LiveData outputs and two
 * selection flags into the cell's thumbnail, checkbox, progress ring, info text and cancel button,
 * and it forwards cancel clicks back to the view model. Each setter or observed LiveData change
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The six observed LiveData slots are
 * numbered 0 to 5, and onFieldChange maps each slot to its own bit. mDirtyFlags is the state
 * shared by the setter, observer and binding paths, and those paths read and write it under the
 * instance lock.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets the click listener built in the constructor call back
 * into _internalCallbackOnClick, so clicks go through this object instead of through a separate
 * lambda.
 */
public class GalleryImageLayoutBindingImpl extends GalleryImageLayoutBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no included layouts and no views found by id alone, so
        // mapBindings locates all seven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public GalleryImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6, which the private constructor casts
        // slot by slot. Index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange. The
        // array indices are passed in the order of the superclass's view parameters, not in index
        // order.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clearing each view's tag after mapping leaves the tags free for other uses once the
        // views have been located.
        this.cancel.setTag(null);
        this.checkBox.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.progressContainer.setTag(null);
        this.roundedImageView.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit so the first executeBindings pass sets every view. This
        // includes the cancel listener, which is attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here, because every mask in
                // executeBindings includes 0x400, so no other bit is needed for a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from a setter, a LiveData change or invalidateAll.
            // No included child bindings exist to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13, 14, 6 and 24 map to the four variables. Any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsSelectionEnabled((Boolean) variable);
        }
        else if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which only the checkbox-selection adapter tests, then notifies property 13
     * and schedules a rebind.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only the isSelectionEnabled adapter on the checkbox.
     */
    public void setIsSelectionEnabled(@Nullable Boolean IsSelectionEnabled) {
        this.mIsSelectionEnabled = IsSelectionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind.
     */
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }
    /**
     * Bit 0x200 appears in every view-model mask. A new model therefore re-reads all outputs and
     * inputs and moves each LiveData registration onto the new model's objects.
     */
    public void setViewModel(@Nullable com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a change in one of the registered LiveData slots. A true result tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputUploadingStatus((androidx.lifecycle.LiveData<com.solvino.unlim.common.models.UploadingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputMiniThumbnail((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 2 :
                return onChangeViewModelOutputMediaPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOutputUploadingStatusPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOutputUploadingStatusUploadingInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOutputUploadingStatusIsUploading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputUploadingStatus(androidx.lifecycle.LiveData<com.solvino.unlim.common.models.UploadingInfo> ViewModelOutputUploadingStatus, int fieldId) {
        // fieldId 0 means the whole value changed. Only that case marks the slot dirty, and any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputMiniThumbnail(androidx.lifecycle.LiveData<byte[]> ViewModelOutputMiniThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputMediaPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputMediaPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputUploadingStatusPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOutputUploadingStatusPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputUploadingStatusUploadingInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputUploadingStatusUploadingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputUploadingStatusIsUploading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOutputUploadingStatusIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works against one consistent set of
        // variables.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isSelectionEnabled = mIsSelectionEnabled;
        com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.solvino.unlim.common.models.UploadingInfo> viewModelOutputUploadingStatus = null;
        // Size and corner radius stay 0 when the view model, its input or the preferences are
        // null, and 0 is then passed to the adapters.
        int templateConstantsTemplate1ListItemSize = 0;
        com.solvino.unlim.preferences.InAppPreferences viewModelInputInAppPreferences = null;
        androidx.lifecycle.LiveData<byte[]> viewModelOutputMiniThumbnail = null;
        java.lang.Integer viewModelOutputUploadingStatusGetValuePercentage = null;
        java.lang.String viewModelOutputUploadingStatusGetValueUploadingInfo = null;
        java.lang.Boolean viewModelOutputUploadingStatusGetValueIsUploading = null;
        com.solvino.unlim.common.viewModels.gallery.io.GalleryImageViewModelInput viewModelInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOutputUploadingStatusIsUploading = null;
        int templateConstantsTemplate1ListCellCornerRadius = 0;
        byte[] viewModelOutputMiniThumbnailGetValue = null;
        java.lang.String viewModelOutputMediaPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOutputUploadingStatusPercentage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputUploadingStatusUploadingInfo = null;
        com.solvino.unlim.common.viewModels.gallery.io.GalleryImageViewModelOutput viewModelOutput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputMediaPath = null;
        com.solvino.unlim.common.models.UploadingInfo viewModelOutputUploadingStatusGetValue = null;

        // 0x63f is 0x400, 0x200 and the six LiveData bits 0x3f, so any full rebind, new view model
        // or observed change enters this block.
        if ((dirtyFlags & 0x63fL) != 0) {


                // With a null view model every derived value stays null, and the registrations
                // below are cleared by being passed null.
                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }

            // 0x639 covers the status bit 0x1 and its three child bits 0x8, 0x10 and 0x20. A
            // thumbnail- or path-only change skips this block.
            if ((dirtyFlags & 0x639L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.uploadingStatus
                        viewModelOutputUploadingStatus = viewModelOutput.getUploadingStatus();
                    }
                    // Registration precedes reading the value, so later emissions from the current
                    // status LiveData mark bit 0x1.
                    updateLiveDataRegistration(0, viewModelOutputUploadingStatus);


                    if (viewModelOutputUploadingStatus != null) {
                        // read viewModel.output.uploadingStatus.getValue()
                        viewModelOutputUploadingStatusGetValue = viewModelOutputUploadingStatus.getValue();
                    }
                // Trace: a new percentage fires slot 3 and sets 0x8. The test 0x8 & 0x609 is
                // non-zero, but 0x8 & 0x611 and 0x8 & 0x621 are zero, so only the progress ring is
                // rebound.
                if ((dirtyFlags & 0x609L) != 0) {

                        if (viewModelOutputUploadingStatusGetValue != null) {
                            // read viewModel.output.uploadingStatus.getValue().percentage
                            viewModelOutputUploadingStatusPercentage = viewModelOutputUploadingStatusGetValue.getPercentage();
                        }
                    // The percentage LiveData comes from the current UploadingInfo value. When the
                    // status emits a new object (bit 0x1, present in masks 0x609, 0x611 and
                    // 0x621), all three child registrations move to that object's LiveData.
                    updateLiveDataRegistration(3, viewModelOutputUploadingStatusPercentage);


                        if (viewModelOutputUploadingStatusPercentage != null) {
                            // read viewModel.output.uploadingStatus.getValue().percentage.getValue()
                            viewModelOutputUploadingStatusGetValuePercentage = viewModelOutputUploadingStatusPercentage.getValue();
                        }
                }
                if ((dirtyFlags & 0x611L) != 0) {

                        if (viewModelOutputUploadingStatusGetValue != null) {
                            // read viewModel.output.uploadingStatus.getValue().uploadingInfo
                            viewModelOutputUploadingStatusUploadingInfo = viewModelOutputUploadingStatusGetValue.getUploadingInfo();
                        }
                    updateLiveDataRegistration(4, viewModelOutputUploadingStatusUploadingInfo);


                        if (viewModelOutputUploadingStatusUploadingInfo != null) {
                            // read viewModel.output.uploadingStatus.getValue().uploadingInfo.getValue()
                            viewModelOutputUploadingStatusGetValueUploadingInfo = viewModelOutputUploadingStatusUploadingInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x621L) != 0) {

                        if (viewModelOutputUploadingStatusGetValue != null) {
                            // read viewModel.output.uploadingStatus.getValue().isUploading
                            viewModelOutputUploadingStatusIsUploading = viewModelOutputUploadingStatusGetValue.isUploading();
                        }
                    updateLiveDataRegistration(5, viewModelOutputUploadingStatusIsUploading);


                        if (viewModelOutputUploadingStatusIsUploading != null) {
                            // read viewModel.output.uploadingStatus.getValue().isUploading.getValue()
                            viewModelOutputUploadingStatusGetValueIsUploading = viewModelOutputUploadingStatusIsUploading.getValue();
                        }
                }
            }
            // 0x606 groups the thumbnail (0x2) and path (0x4) bits because both feed the single
            // loadImageViaFilePath call.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.miniThumbnail
                        viewModelOutputMiniThumbnail = viewModelOutput.getMiniThumbnail();
                        // read viewModel.output.mediaPath
                        viewModelOutputMediaPath = viewModelOutput.getMediaPath();
                    }
                updateLiveDataRegistration(1, viewModelOutputMiniThumbnail);
                updateLiveDataRegistration(2, viewModelOutputMediaPath);


                    if (viewModelOutputMiniThumbnail != null) {
                        // read viewModel.output.miniThumbnail.getValue()
                        viewModelOutputMiniThumbnailGetValue = viewModelOutputMiniThumbnail.getValue();
                    }
                    if (viewModelOutputMediaPath != null) {
                        // read viewModel.output.mediaPath.getValue()
                        viewModelOutputMediaPathGetValue = viewModelOutputMediaPath.getValue();
                    }
            }


            // Preference values are read directly and not observed, so they refresh only on a full
            // rebind or a new view model.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }


                    if (viewModelInput != null) {
                        // read viewModel.input.inAppPreferences
                        viewModelInputInAppPreferences = viewModelInput.getInAppPreferences();
                    }


                    if (viewModelInputInAppPreferences != null) {
                        // read viewModel.input.inAppPreferences.listItemSize()
                        templateConstantsTemplate1ListItemSize = viewModelInputInAppPreferences.listItemSize();
                        // read viewModel.input.inAppPreferences.listCellCornerRadius()
                        templateConstantsTemplate1ListCellCornerRadius = viewModelInputInAppPreferences.listCellCornerRadius();
                    }
            }
        }
        // mCallback11 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cancel.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // safeUnbox turns a null isSelected into false.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelected(this.checkBox, safeUnbox(isSelected));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // isSelectionEnabled is passed as a Boolean, null included.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelectionEnabled(this.checkBox, isSelectionEnabled);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelOutputUploadingStatusGetValueUploadingInfo);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Row height and corner radius come from the preferences read above, or 0 when those
            // were unavailable.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setViewHeight(this.mboundView0, templateConstantsTemplate1ListItemSize);
            com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateBindingAdapterKt.setCornerRadiusForCell(this.roundedImageView, templateConstantsTemplate1ListCellCornerRadius);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // The percentage may be null when there is no status value or no percentage LiveData.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setCustomProgress(this.progress, viewModelOutputUploadingStatusGetValuePercentage);
        }
        if ((dirtyFlags & 0x621L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isUploading(this.progressContainer, viewModelOutputUploadingStatusGetValueIsUploading);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // Path and thumbnail bytes are passed together, either of them possibly null. The last
            // argument is always null here.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.loadImageViaFilePath(this.roundedImageView, viewModelOutputMediaPathGetValue, viewModelOutputMiniThumbnailGetValue, (java.lang.Boolean) (null));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel viewModel = mViewModel;



        // Reads mViewModel once, so a concurrent setViewModel cannot change the model between the
        // null check and the call. sourceId is not used because this layout has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancelMessage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
