/*
 * Binds the favorites screen layout to a FavoriteViewModel and a FavoritesViewModelOutput. The
 * constructor maps 13 view slots, including the selected_items_options include, and then
 * invalidates everything. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits. It re-reads and re-observes
 * the title and loading LiveData only when their bits are dirty, and it applies the fixed style
 * adapters only on a full invalidate. The included binding is invalidated, given a lifecycle owner
 * and executed together with this one.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvino.unlim.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots in all. The include sits in the LinearLayout at slot 6, and its own
    // binding fills slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(6, 
            new String[] {"selected_items_options"},
            new int[] {7},
            new int[] {R.layout.selected_items_options});
    // Views that have ids but no expressions get slots 8 to 12, so the constructor can cast them
    // from the same array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 8);
    sViewsWithIds.put(R.id.toolbar_layout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.topOptions, 11);
    sViewsWithIds.put(R.id.galleries, 12);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageButton) bindings[4]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (com.solvino.unlim.databinding.SelectedItemsOptionsBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        );
    // The tags the layout used for mapping are cleared once the views are taken from the bindings
    // array.
    this.close.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.more.setTag(null);
    this.myCustomTitle.setTag(null);
    this.refresh.setTag(null);
    // The include is registered as local field 0, so its changes arrive at
    // onChangeSelectedItemsOptions.
    setContainedBinding(this.selectedItemsOptions);
    this.selectedItemsOptionsLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 5 (0x20) is set. Both 0x2a and 0x34 contain 0x20, so one full invalidate also
        // re-reads the title and the loading state, besides applying the styles.
        mDirtyFlags = 0x20L;
    }
    selectedItemsOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There is pending work if any own flag is set or if the included binding still has work
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (selectedItemsOptions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 and 16 are the same ids these setters pass to notifyPropertyChanged. Any other id returns
    // false and leaves the binding unchanged.
    if (24 == variableId) {
      setViewModel((com.solvino.unlim.activities.favorites.FavoriteViewModel) variable);
    }
    else if (16 == variableId) {
      setOutput((com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solvino.unlim.activities.favorites.FavoriteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 3 (0x8) is part of mask 0x2a, so a new view model makes the next pass read its
        // title LiveData and observe it.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public void setOutput(@Nullable com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput Output) {
    this.mOutput = Output;
    synchronized(this) {
        // Flag 4 (0x10) is part of mask 0x34, so a new output makes the next pass read and observe
        // its isLoading LiveData.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its own LiveData observers follow this screen's
    // lifecycle.
    this.selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id matches a registration: 0 is the include from setContainedBinding, and 1
    // and 2 come from the updateLiveDataRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.SelectedItemsOptionsBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeOutputIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.SelectedItemsOptionsBinding SelectedItemsOptions, int fieldId) {
    // Only a change with fieldId 0 marks the flag. Returning true makes the base request a rebind.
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
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOutputIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsLoading, int fieldId) {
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
    synchronized(this) {
      // The flags are copied and reset under the lock. A change that arrives during this pass
      // therefore sets fresh bits and is handled by the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.Boolean outputIsLoadingGetValue = null;
    com.solvino.unlim.activities.favorites.FavoriteViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> outputIsLoading = null;
    java.lang.String viewModelTitleGetValue = null;
    com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput output = mOutput;

    // 0x2a combines viewModel.title (0x2), viewModel (0x8) and the full invalidate (0x20).
    if ((dirtyFlags & 0x2aL) != 0) {



                    viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Observation moves to the current title LiveData. A null view model or a null
                // LiveData leaves local field 1 unobserved.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // 0x34 combines output.isLoading (0x4), output (0x10) and the full invalidate (0x20).
        if ((dirtyFlags & 0x34L) != 0) {



                    outputIsLoading = null;
                if (output != null) {
                    outputIsLoading = output.isLoading();
                }
                updateLiveDataRegistration(2, outputIsLoading);


                if (outputIsLoading != null) {
                    outputIsLoadingGetValue = outputIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These style adapters take the constant 1 and run only under flag 0x20, so a later
            // LiveData change does not reapply them.
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.more, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainHeaderStyle(this.myCustomTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // This may pass null when the output, its LiveData or the LiveData's value is missing.
            com.solvino.uikit.MainBindingAdapterKt.setIsSwipeRefreshLoading(this.refresh, outputIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // The included selected-items binding is executed after this layout's own views are
        // updated.
        executeBindingsOn(selectedItemsOptions);
  }
  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x20.
   */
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
