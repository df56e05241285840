/*
 * Binds a MediaImageViewViewModelOutput to the media image layout. The download percentage goes to
 * the info text and the circular progress bar, the media path plus a small thumbnail go to the
 * zoomable photo view, and the completion flag goes to the progress container. The data is nested
 * LiveData: downloadingStatus holds a DownloadingInfo whose percentage and isDownloadingComplete
 * are themselves LiveData, so the inner observers are re-registered whenever the outer value may
 * have changed. Setters and change callbacks only set bits in mDirtyFlags; executeBindings
 * consumes them in one locked snapshot.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMediaDocumentImageViewBindingImpl extends FragmentMediaDocumentImageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so every view comes from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMediaDocumentImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4, matching the casts in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMediaDocumentImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, 0 to 4, that updateLiveDataRegistration uses and
        // onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        this.progress.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all flag and is part of every mask tested in executeBindings,
                // so this bit alone recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 26 is accepted; any other id returns false.
        boolean variableSet = true;
        // 26: viewModelOutput
        if (26 == variableId) {
            setViewModelOutput((com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelOutput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelOutput ViewModelOutput) {
        this.mViewModelOutput = ViewModelOutput;
        synchronized(this) {
            // 0x20 appears in masks 0x79, 0x69, 0x71 and 0x66, so a new output refreshes the text,
            // progress, image and container.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls: 0 outer status, 1 path, 2 thumbnail, 3 inner
        // percentage, 4 inner completion. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputDownloadingStatus((androidx.lifecycle.LiveData<com.solvino.unlim.common.models.DownloadingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputMediaPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOutputMiniThumbnail((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
            case 3 :
                return onChangeViewModelOutputDownloadingStatusPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOutputDownloadingStatusIsDownloadingComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputDownloadingStatus(androidx.lifecycle.LiveData<com.solvino.unlim.common.models.DownloadingInfo> ViewModelOutputDownloadingStatus, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputMediaPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputMediaPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputMiniThumbnail(androidx.lifecycle.LiveData<byte[]> ViewModelOutputMiniThumbnail, int fieldId) {
        // 0x4 lies only in 0x66, so a new thumbnail reloads the photo view with both the current
        // path and the thumbnail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputDownloadingStatusPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOutputDownloadingStatusPercentage, int fieldId) {
        // 0x8 lies in 0x69 but not 0x71, so a percentage tick redraws the text and progress bar
        // without touching the container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputDownloadingStatusIsDownloadingComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOutputDownloadingStatusIsDownloadingComplete, int fieldId) {
        // 0x10 lies in 0x71 only, so completion changes reach only the progress container.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during the pass
        // schedule a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelOutput viewModelOutput = mViewModelOutput;
        androidx.lifecycle.LiveData<com.solvino.unlim.common.models.DownloadingInfo> viewModelOutputDownloadingStatus = null;
        com.solvino.unlim.common.models.DownloadingInfo viewModelOutputDownloadingStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOutputDownloadingStatusPercentage = null;
        java.lang.Integer viewModelOutputDownloadingStatusPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOutputDownloadingStatusIsDownloadingComplete = null;
        java.lang.String viewModelOutputMediaPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputMediaPath = null;
        byte[] viewModelOutputMiniThumbnailGetValue = null;
        androidx.lifecycle.LiveData<byte[]> viewModelOutputMiniThumbnail = null;
        java.lang.Boolean viewModelOutputDownloadingStatusIsDownloadingCompleteGetValue = null;

        // 0x7f covers all seven flags, so this outer test only skips reading when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x79 is 0x40, 0x20, 0x10, 0x8 and 0x1. The outer status is re-read even when
                // only an inner percentage (0x8) or completion (0x10) changed, because the inner
                // LiveData are reached through its current value.
                if ((dirtyFlags & 0x79L) != 0) {
                        if (viewModelOutput != null) {
                            // read viewModelOutput.downloadingStatus
                            viewModelOutputDownloadingStatus = viewModelOutput.getDownloadingStatus();
                        }
                        // Passing null when the output is null removes the observer from the
                        // previous status LiveData.
                        updateLiveDataRegistration(0, viewModelOutputDownloadingStatus);


                        if (viewModelOutputDownloadingStatus != null) {
                            // read viewModelOutput.downloadingStatus.getValue()
                            viewModelOutputDownloadingStatusGetValue = viewModelOutputDownloadingStatus.getValue();
                        }

                        // 0x69 is 0x40, 0x20, 0x8 and 0x1. For example, a percentage tick sets
                        // only 0x8, which passes here, but 0x8 & 0x71 is 0, so completion is not
                        // re-read.
                        if ((dirtyFlags & 0x69L) != 0) {

                                if (viewModelOutputDownloadingStatusGetValue != null) {
                                    // read viewModelOutput.downloadingStatus.getValue().percentage
                                    viewModelOutputDownloadingStatusPercentage = viewModelOutputDownloadingStatusGetValue.getPercentage();
                                }
                                // Re-registering slot 3 moves the observer onto the percentage
                                // LiveData of the current DownloadingInfo. If that value is null,
                                // null is registered and the old observer is dropped.
                                updateLiveDataRegistration(3, viewModelOutputDownloadingStatusPercentage);


                                if (viewModelOutputDownloadingStatusPercentage != null) {
                                    // read viewModelOutput.downloadingStatus.getValue().percentage.getValue()
                                    viewModelOutputDownloadingStatusPercentageGetValue = viewModelOutputDownloadingStatusPercentage.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x71L) != 0) {

                                if (viewModelOutputDownloadingStatusGetValue != null) {
                                    // read viewModelOutput.downloadingStatus.getValue().isDownloadingComplete
                                    viewModelOutputDownloadingStatusIsDownloadingComplete = viewModelOutputDownloadingStatusGetValue.isDownloadingComplete();
                                }
                                // The same re-registration for slot 4, so completion is observed
                                // on whichever DownloadingInfo is current.
                                updateLiveDataRegistration(4, viewModelOutputDownloadingStatusIsDownloadingComplete);


                                if (viewModelOutputDownloadingStatusIsDownloadingComplete != null) {
                                    // read viewModelOutput.downloadingStatus.getValue().isDownloadingComplete.getValue()
                                    viewModelOutputDownloadingStatusIsDownloadingCompleteGetValue = viewModelOutputDownloadingStatusIsDownloadingComplete.getValue();
                                }
                        }
                }
                // 0x66 is 0x40, 0x20, 0x4 and 0x2. Path and thumbnail are read together so a
                // change to either hands the photo view both current values.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModelOutput.mediaPath
                            viewModelOutputMediaPath = viewModelOutput.getMediaPath();
                            // read viewModelOutput.miniThumbnail
                            viewModelOutputMiniThumbnail = viewModelOutput.getMiniThumbnail();
                        }
                        updateLiveDataRegistration(1, viewModelOutputMediaPath);
                        updateLiveDataRegistration(2, viewModelOutputMiniThumbnail);


                        if (viewModelOutputMediaPath != null) {
                            // read viewModelOutput.mediaPath.getValue()
                            viewModelOutputMediaPathGetValue = viewModelOutputMediaPath.getValue();
                        }
                        if (viewModelOutputMiniThumbnail != null) {
                            // read viewModelOutput.miniThumbnail.getValue()
                            viewModelOutputMiniThumbnailGetValue = viewModelOutputMiniThumbnail.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The text is the percentage followed by a percent sign; for example, 42 becomes 42%.
            // The same value goes to the progress bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, (java.lang.String) ((java.lang.String.valueOf(viewModelOutputDownloadingStatusPercentageGetValue)) + ("%")));
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setCustomProgress(this.progress, viewModelOutputDownloadingStatusPercentageGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Either argument may be null if its LiveData or value is absent; both go to the
            // adapter unchanged.
            com.solvino.unlim.scenes.mediaview.MediaViewBindingAdapterKt.loadImageViaFilePath(this.photoView, viewModelOutputMediaPathGetValue, viewModelOutputMiniThumbnailGetValue);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The Boolean may be null when no DownloadingInfo is present or its completion
            // LiveData holds no value.
            com.solvino.unlim.scenes.mediaview.MediaViewBindingAdapterKt.isDownloading(this.progressContainer, viewModelOutputDownloadingStatusIsDownloadingCompleteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelOutput.downloadingStatus
        flag 1 (0x2L): viewModelOutput.mediaPath
        flag 2 (0x4L): viewModelOutput.miniThumbnail
        flag 3 (0x8L): viewModelOutput.downloadingStatus.getValue().percentage
        flag 4 (0x10L): viewModelOutput.downloadingStatus.getValue().isDownloadingComplete
        flag 5 (0x20L): viewModelOutput
        flag 6 (0x40L): null
    flag mapping end*/
}
