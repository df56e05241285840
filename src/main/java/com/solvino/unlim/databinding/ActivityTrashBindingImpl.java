/*
 * Concrete binding for activity_trash that pushes the trash view model's title and the output's
 * loading state into the views, and applies fixed styles. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits and
 * re-reads only the expressions whose masks they hit. The title and loading LiveData objects sit
 * in observed slots 1 and 2, and the included selectedItemsOptions binding sits in slot 0; it is
 * invalidated together with this one and executed at the end of every pass.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvino.unlim.R;

public class ActivityTrashBindingImpl extends ActivityTrashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots hold the mapped views; the include inside slot 6 (selectedItemsOptionsLayout)
    // gets its binding stored in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(6, 
            new String[] {"selected_items_options_trash"},
            new int[] {7},
            new int[] {R.layout.selected_items_options_trash});
    // Views that have an id but no binding expression are mapped to slots 8 through 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 8);
    sViewsWithIds.put(R.id.toolbar_layout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.topOptions, 11);
    sViewsWithIds.put(R.id.galleries, 12);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 13-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: the included binding, viewModel.title and
    // output.isLoading.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageButton) bindings[4]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (com.solvino.unlim.databinding.SelectedItemsOptionsTrashBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Clears the marker tag that each bound view carried for mapBindings, now that the view is
    // held in a field.
    this.close.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.more.setTag(null);
    this.myCustomTitle.setTag(null);
    this.refresh.setTag(null);
    // Registers the included binding so that its changes arrive here through onFieldChange slot 0.
    setContainedBinding(this.selectedItemsOptions);
    this.selectedItemsOptionsLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is part of both 0x2a and 0x34, so it alone makes the next pass recompute every
        // expression and the fixed styles.
        mDirtyFlags = 0x20L;
    }
    selectedItemsOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, because executeBindings runs it
    // as part of this binding's pass.
    if (selectedItemsOptions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 24 = viewModel, 16 = output
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((com.solvino.unlim.activities.trash.TrashViewModel) variable);
    }
    else if (16 == variableId) {
      setOutput((com.solvino.unlim.activities.trash.io.TrashViewModelOutput) variable);
    }
    else {
      // Any other id changes nothing and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solvino.unlim.activities.trash.TrashViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 lies only in mask 0x2a, so a new view model re-reads the title but leaves the
        // loading binding alone: 0x8 & 0x2a = 0x8, while 0x8 & 0x34 = 0.
        mDirtyFlags |= 0x8L;
    }
    // Notifies property listeners with id 24, the same id that setVariable accepts for viewModel.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public void setOutput(@Nullable com.solvino.unlim.activities.trash.io.TrashViewModelOutput Output) {
    this.mOutput = Output;
    synchronized(this) {
        // Bit 0x10 lies only in mask 0x34, so a new output refreshes the swipe-refresh state and
        // not the title.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes its LiveData under the same lifecycle as
    // this one.
    this.selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding, and
    // slots not listed report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.SelectedItemsOptionsTrashBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeOutputIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.SelectedItemsOptionsTrashBinding SelectedItemsOptions, int fieldId) {
    // Only field id 0, a change of the whole object, sets its bit; any other id returns false and
    // triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 lies in mask 0x2a, so the new title value is read on the next pass.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOutputIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 lies in mask 0x34, so the new loading value reaches the SwipeRefreshLayout on
          // the next pass.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits for another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.Boolean outputIsLoadingGetValue = null;
    com.solvino.unlim.activities.trash.TrashViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> outputIsLoading = null;
    java.lang.String viewModelTitleGetValue = null;
    com.solvino.unlim.activities.trash.io.TrashViewModelOutput output = mOutput;

    if ((dirtyFlags & 0x2aL) != 0) {



                    // read viewModel.title
                    viewModelTitle = null;
                // With no view model the title LiveData stays null, which drops any earlier
                // observer in slot 1 and sets the title text to null.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration runs again on every pass through this block, so swapping the view
                // model moves the observer to the new title LiveData.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                    // read output.isLoading
                    outputIsLoading = null;
                if (output != null) {
                    // read output.isLoading()
                    outputIsLoading = output.isLoading();
                }
                // Slot 2 follows the same pattern: a null output or a null isLoading leaves
                // outputIsLoadingGetValue null for the adapter.
                updateLiveDataRegistration(2, outputIsLoading);


                if (outputIsLoading != null) {
                    // read output.isLoading().getValue()
                    outputIsLoadingGetValue = outputIsLoading.getValue();
                }
        }
        // Only invalidateAll sets 0x20, so these fixed styles with argument 1 are applied on a
        // full invalidation and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.more, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainHeaderStyle(this.myCustomTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setIsSwipeRefreshLoading(this.refresh, outputIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // Runs the included binding's pending work on every pass, whatever the dirty bits are.
        executeBindingsOn(selectedItemsOptions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedItemsOptions
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): output.isLoading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): output
      flag 5 (0x20L): null
    flag mapping end*/
}
