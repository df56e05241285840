/*
 * Binds one gallery video cell. The view model's LiveData outputs and the selection flags drive
 * the thumbnail, upload progress, info texts, check box and cell size. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears that mask and updates only the views whose bits are set. Seven LiveData values are
 * observed, some nested inside the current UploadingInfo, and each is re-registered whenever the
 * object it hangs from changes. A tap on the cancel button goes through a click callback to the
 * view model's cancelMessage.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click listener interface so the cancel button's listener can call back into
 * _internalCallbackOnClick with source id 1.
 */
public class GalleryVideoLayoutBindingImpl extends GalleryVideoLayoutBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-only views, so mapBindings finds only the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings gathers the layout's eight tagged views into an array by
     * index, which the private constructor then unpacks.
     */
    public GalleryVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalleryVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching LiveData slots 0 to 6 handled in
        // onFieldChange; array slots 1 to 7 go to the base class as the named views, and slot 0 is
        // the root kept here.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the markers mapBindings used to locate the views.
        this.cancel.setTag(null);
        this.checkBox.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.progressContainer.setTag(null);
        this.roundedImageView.setTag(null);
        this.videoInfo.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback3 is created, because the first pass attaches it to the cancel
        // button under the 0x800 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x40 are the seven LiveData slots in order, 0x80 is
                // isSelected, 0x100 isSelectionEnabled, 0x400 viewModel and 0x800 full refresh.
                // Every mask in executeBindings includes 0x800, so assigning only that bit still
                // redraws everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed; there are no child bindings to ask.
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
        // An id not listed returns false, so the caller can tell that the variable does not belong
        // to this layout.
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
            setViewModel((com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of these setters stores the value, ORs in its own bit, fires the property change for
     * its id and schedules a rebind; the views themselves change only in executeBindings.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsSelectionEnabled(@Nullable java.lang.Boolean IsSelectionEnabled) {
        this.mIsSelectionEnabled = IsSelectionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings never
     * reads mColorKeys.
     */
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }
    /**
     * Bit 0x400 makes the next pass re-read input and output from the new view model and move all
     * seven LiveData registrations to its streams.
     */
    public void setViewModel(@Nullable com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so ids 0 to
     * 6 map to bits 0x1 to 0x40. Returning true asks for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelOutputVideoInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOutputUploadingStatusIsUploading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputUploadingStatus(androidx.lifecycle.LiveData<com.solvino.unlim.common.models.UploadingInfo> ViewModelOutputUploadingStatus, int fieldId) {
        // A LiveData update reports field id 0, meaning the whole value changed; any other id is
        // ignored and leaves the mask untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputMiniThumbnail(androidx.lifecycle.LiveData<byte[]> ViewModelOutputMiniThumbnail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputMediaPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputMediaPath, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputUploadingStatusPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOutputUploadingStatusPercentage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputUploadingStatusUploadingInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputUploadingStatusUploadingInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputVideoInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputVideoInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelOutputUploadingStatusIsUploading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOutputUploadingStatusIsUploading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving while views are
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter running mid-pass cannot swap them between
        // a null check and its use. The defaults (null, 0, false) are what the views receive when
        // any link in a chain is null.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isSelectionEnabled = mIsSelectionEnabled;
        java.lang.Integer viewModelOutputUploadingStatusPercentage = null;
        java.lang.String viewModelOutputUploadingStatusUploadingInfo = null;
        java.lang.String viewModelOutputVideoInfoValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOutputUploadingStatusIsUploading1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        com.solvino.unlim.common.viewModels.gallery.io.GalleryVideoViewModelOutput viewModelOutput = null;
        com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel viewModel = mViewModel;
        byte[] viewModelOutputMiniThumbnail = null;
        androidx.lifecycle.LiveData<com.solvino.unlim.common.models.UploadingInfo> viewModelOutputUploadingStatus1 = null;
        com.solvino.unlim.preferences.InAppPreferences viewModelInputInAppPreferences = null;
        java.lang.String viewModelOutputMediaPath = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOutputUploadingStatusPercentage1 = null;
        com.solvino.unlim.common.models.UploadingInfo viewModelOutputUploadingStatusValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputUploadingStatusUploadingInfo1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputVideoInfo = null;
        int viewModelInputInAppPreferencesListCellCornerRadius = 0;
        androidx.lifecycle.LiveData<byte[]> viewModelOutputMiniThumbnail1 = null;
        int viewModelInputInAppPreferencesListItemSize = 0;
        java.lang.Boolean viewModelOutputUploadingStatusIsUploading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputMediaPath1 = null;
        com.solvino.unlim.common.viewModels.gallery.io.GalleryVideoViewModelInput viewModelInput = null;

        // Mask 0x880 means the selection flag changed or a full refresh is due. safeUnbox turns a
        // null isSelected into false.
        if ((dirtyFlags & 0x880L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xc7f covers a new view model, a full refresh and all seven LiveData bits, i.e. any
        // reason to walk the view model's chain.
        if ((dirtyFlags & 0xc7fL) != 0) {

                // Preferences come only from the view model's input and are re-read just for a new
                // view model or a full refresh. A null view model, input or preferences leaves
                // size and radius at 0.
                if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }


                    if (viewModelInput != null) {
                        // read viewModel.input.inAppPreferences
                        viewModelInputInAppPreferences = viewModelInput.getInAppPreferences();
                    }


                    if (viewModelInputInAppPreferences != null) {
                        // read viewModel.input.inAppPreferences.listItemSize
                        viewModelInputInAppPreferencesListItemSize = viewModelInputInAppPreferences.listItemSize();
                        // read viewModel.input.inAppPreferences.listCellCornerRadius
                        viewModelInputInAppPreferencesListCellCornerRadius = viewModelInputInAppPreferences.listCellCornerRadius();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }
                // 0xc79 groups everything reached through uploadingStatus: its own bit 0x1 plus
                // percentage 0x8, uploadingInfo 0x10, videoInfo 0x20 and isUploading 0x40.
                if((dirtyFlags & 0xc79L) != 0) {


                    if (viewModelOutput != null) {
                        // read viewModel.output.uploadingStatus
                        viewModelOutputUploadingStatus1 = viewModelOutput.getUploadingStatus();
                    }
                    // Registering even when the value is null drops the observer on any earlier
                    // uploadingStatus, so observation follows the current object only.
                    updateLiveDataRegistration(0, viewModelOutputUploadingStatus1);


                    if (viewModelOutputUploadingStatus1 != null) {
                        // read viewModel.output.uploadingStatus.value
                        viewModelOutputUploadingStatusValue = viewModelOutputUploadingStatus1.getValue();
                    }
                    // Example: when uploadingStatus emits, only bit 0x1 is set. Because 0x1 is in
                    // 0xc09, 0xc11 and 0xc61, percentage, uploadingInfo and isUploading are all
                    // re-read from the new UploadingInfo and re-registered in slots 3, 4 and 6,
                    // while the thumbnail block (0xc06) is skipped.
                    if((dirtyFlags & 0xc09L) != 0) {

                        if (viewModelOutputUploadingStatusValue != null) {
                            // read viewModel.output.uploadingStatus.value.percentage
                            viewModelOutputUploadingStatusPercentage1 = viewModelOutputUploadingStatusValue.getPercentage();
                        }
                        // percentage is itself LiveData inside the current UploadingInfo;
                        // registering again here moves the observer to the new inner object
                        // whenever the outer value changes.
                        updateLiveDataRegistration(3, viewModelOutputUploadingStatusPercentage1);


                        if (viewModelOutputUploadingStatusPercentage1 != null) {
                            // read viewModel.output.uploadingStatus.value.percentage.value
                            viewModelOutputUploadingStatusPercentage = viewModelOutputUploadingStatusPercentage1.getValue();
                        }
                    }
                    if((dirtyFlags & 0xc11L) != 0) {

                        if (viewModelOutputUploadingStatusValue != null) {
                            // read viewModel.output.uploadingStatus.value.uploadingInfo
                            viewModelOutputUploadingStatusUploadingInfo1 = viewModelOutputUploadingStatusValue.getUploadingInfo();
                        }
                        updateLiveDataRegistration(4, viewModelOutputUploadingStatusUploadingInfo1);


                        if (viewModelOutputUploadingStatusUploadingInfo1 != null) {
                            // read viewModel.output.uploadingStatus.value.uploadingInfo.value
                            viewModelOutputUploadingStatusUploadingInfo = viewModelOutputUploadingStatusUploadingInfo1.getValue();
                        }
                    }
                    // 0xc61 includes the videoInfo bit 0x20 because the videoInfo view is set from
                    // both the info string and isUploading.
                    if((dirtyFlags & 0xc61L) != 0) {

                        if (viewModelOutputUploadingStatusValue != null) {
                            // read viewModel.output.uploadingStatus.value.isUploading
                            viewModelOutputUploadingStatusIsUploading1 = viewModelOutputUploadingStatusValue.isUploading();
                        }
                        updateLiveDataRegistration(6, viewModelOutputUploadingStatusIsUploading1);


                        if (viewModelOutputUploadingStatusIsUploading1 != null) {
                            // read viewModel.output.uploadingStatus.value.isUploading.value
                            viewModelOutputUploadingStatusIsUploading = viewModelOutputUploadingStatusIsUploading1.getValue();
                        }
                    }
                }
                // The thumbnail bytes and the media path feed one image load, so a change to
                // either re-reads both and reloads with the latest of each.
                if((dirtyFlags & 0xc06L) != 0) {


                    if (viewModelOutput != null) {
                        // read viewModel.output.miniThumbnail
                        viewModelOutputMiniThumbnail1 = viewModelOutput.getMiniThumbnail();
                        // read viewModel.output.mediaPath
                        viewModelOutputMediaPath1 = viewModelOutput.getMediaPath();
                    }
                    updateLiveDataRegistration(1, viewModelOutputMiniThumbnail1);


                    if (viewModelOutputMiniThumbnail1 != null) {
                        // read viewModel.output.miniThumbnail.value
                        viewModelOutputMiniThumbnail = viewModelOutputMiniThumbnail1.getValue();
                    }
                    updateLiveDataRegistration(2, viewModelOutputMediaPath1);


                    if (viewModelOutputMediaPath1 != null) {
                        // read viewModel.output.mediaPath.value
                        viewModelOutputMediaPath = viewModelOutputMediaPath1.getValue();
                    }
                }
                // videoInfo hangs directly off output, not off UploadingInfo, so it is read
                // outside the uploadingStatus block.
                if((dirtyFlags & 0xc61L) != 0) {


                    if (viewModelOutput != null) {
                        // read viewModel.output.videoInfo
                        viewModelOutputVideoInfo = viewModelOutput.getVideoInfo();
                    }
                    updateLiveDataRegistration(5, viewModelOutputVideoInfo);


                    if (viewModelOutputVideoInfo != null) {
                        // read viewModel.output.videoInfo.value
                        viewModelOutputVideoInfoValue = viewModelOutputVideoInfo.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener is attached only on a full refresh. It reads the view model at click
            // time, so a later view model change needs no rebind here.
            this.cancel.setOnClickListener(mCallback3);
        }
        // The selected state and the selection-enabled state are applied by separate adapters
        // under separate bits, so changing one leaves the other untouched.
        if ((dirtyFlags & 0x880L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelected(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelectionEnabled(this.checkBox, isSelectionEnabled);
        }
        if ((dirtyFlags & 0xc11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelOutputUploadingStatusUploadingInfo);
        }
        // Cell height and thumbnail corner radius both come from preferences; with no preferences
        // both are applied as 0.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setViewHeight(this.mboundView0, viewModelInputInAppPreferencesListItemSize);
            com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateBindingAdapterKt.setCornerRadiusForCell(this.roundedImageView, viewModelInputInAppPreferencesListCellCornerRadius);
        }
        if ((dirtyFlags & 0xc09L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setCustomProgress(this.progress, viewModelOutputUploadingStatusPercentage);
        }
        // 0xc41 leaves out the videoInfo bit because this update depends only on uploadingStatus
        // and isUploading.
        if ((dirtyFlags & 0xc41L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isUploading(this.progressContainer, viewModelOutputUploadingStatusIsUploading);
        }
        if ((dirtyFlags & 0xc06L) != 0) {

            // The media path and the thumbnail bytes go together to a single loader call.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.loadImageViaFilePath(this.roundedImageView, viewModelOutputMediaPath, viewModelOutputMiniThumbnail, true);
        }
        if ((dirtyFlags & 0xc61L) != 0) {

            // Updated whenever uploadingStatus, videoInfo or isUploading changes, since the text
            // depends on both the info string and the upload state.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setInfo(this.videoInfo, viewModelOutputVideoInfoValue, viewModelOutputUploadingStatusIsUploading);
        }
    }
    /**
     * Runs when the cancel button is clicked. The only callback has source id 1, so the id is not
     * checked. The view model is read once into a local and null-checked, and with none bound the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.cancelMessage();
        }
    }
}
