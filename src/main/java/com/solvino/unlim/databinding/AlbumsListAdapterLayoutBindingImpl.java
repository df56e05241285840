/*
 * Binds one album cell: the label shows the album name, the rounded image loads from the model's
 * mediaFilePath LiveData, and the root view is handed to startAlbumAdapterViewModel. Setting the
 * model marks bit 0x2, a LiveData change marks 0x1, and invalidateAll marks 0x4. executeBindings
 * uses these bits to decide which views to refresh: the text and start call run only for model or
 * full changes, while the image runs for any change.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlbumsListAdapterLayoutBindingImpl extends AlbumsListAdapterLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds all three views through their layout tags; those tags are
    // cleared in the constructor.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public AlbumsListAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, the image at 1 and the label at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AlbumsListAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves slot 0 for the mediaFilePath LiveData; the views are passed as
    // label (slot 2) and then image (slot 1).
    super(bindingComponent, root, 1
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    // These views were found by tag, so their tags are nulled once captured.
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.roundedImageView.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is included in both the 0x6 and the 0x7 masks, so invalidateAll refreshes the
        // label, the start call and the image.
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
    boolean variableSet = true;
    // Only id 2 is accepted and routed to the model setter; any other id returns false.
    if (2 == variableId) {
      setAdaptersCellViewModel((com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdaptersCellViewModel(@Nullable com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModel AdaptersCellViewModel) {
    this.mAdaptersCellViewModel = AdaptersCellViewModel;
    synchronized(this) {
        // Marks bit 0x2, notifies property 2 and requests a rebind, so a recycled cell that gets a
        // new model redoes every binding.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only watched field; it is cast to LiveData of String and handled below.
        return onChangeAdaptersCellViewModelMediaFilePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdaptersCellViewModelMediaFilePath(androidx.lifecycle.LiveData<java.lang.String> AdaptersCellViewModelMediaFilePath, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and requests a rebind; other ids return false.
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
    com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModel adaptersCellViewModel = mAdaptersCellViewModel;
    com.solvino.unlim.repository.AlbumsFB adaptersCellViewModelAlbum = null;
    java.lang.String adaptersCellViewModelAlbumName = null;
    androidx.lifecycle.LiveData<java.lang.String> adaptersCellViewModelMediaFilePath = null;
    java.lang.String adaptersCellViewModelMediaFilePathGetValue = null;

    // Any set bit enters this block, but the album lookup inside is guarded by the narrower 0x6
    // mask.
    if ((dirtyFlags & 0x7L) != 0) {


        // A LiveData-only change leaves flags at 0x1, and 0x1 & 0x6 = 0, so album and name stay
        // null here. They are not applied later, because the 0x6 block below is skipped in that
        // case too.
        if ((dirtyFlags & 0x6L) != 0) {

                if (adaptersCellViewModel != null) {
                    // read adaptersCellViewModel.album
                    adaptersCellViewModelAlbum = adaptersCellViewModel.getAlbum();
                }


                if (adaptersCellViewModelAlbum != null) {
                    // read adaptersCellViewModel.album.name
                    adaptersCellViewModelAlbumName = adaptersCellViewModelAlbum.getName();
                }
        }

            if (adaptersCellViewModel != null) {
                // read adaptersCellViewModel.mediaFilePath
                adaptersCellViewModelMediaFilePath = adaptersCellViewModel.getMediaFilePath();
            }
            // Re-registers slot 0 on every pass, so a new model's LiveData replaces the old one; a
            // null model passes null here.
            updateLiveDataRegistration(0, adaptersCellViewModelMediaFilePath);


            if (adaptersCellViewModelMediaFilePath != null) {
                // read adaptersCellViewModel.mediaFilePath.getValue()
                adaptersCellViewModelMediaFilePathGetValue = adaptersCellViewModelMediaFilePath.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, adaptersCellViewModelAlbumName);
      // Called only when the model changes or on a full invalidate, not when just the file path
      // emits; it receives the model, which may be null.
      com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModelKt.startAlbumAdapterViewModel(this.mboundView0, adaptersCellViewModel);
    }
    // Runs for every dirty bit, so the image reloads on each path emission; a null path or model
    // passes null.
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModelKt.loadImageViaFilePath(this.roundedImageView, adaptersCellViewModelMediaFilePathGetValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adaptersCellViewModel.mediaFilePath
      flag 1 (0x2L): adaptersCellViewModel
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
