/*
 * Concrete binding for analytics_layout. The constructor looks up five views in the root, passes
 * four of them to the parent's fields, and marks everything dirty. Of the two setters, only
 * setResources sets a dirty bit and requests a rebind. executeBindings reads the Secondary colour
 * from Resources and applies it as the indeterminate tint of the loading bar on API 21 and above.
 * mDirtyFlags uses bit 0x2 for resources and 0x4 for a full invalidate, and it is always read and
 * written under synchronized(this).
 */
package com.solvino.uikit.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.solvino.uikit.BR;
import com.solvino.uikit.R;
import com.solvino.uikit.multilevelprogress.MultiColorProgressView;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;

public class AnalyticsLayoutBindingImpl extends AnalyticsLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id are placed in array slots 2 to 4. Slot 0 (the root) and slot 1 (the
    // loading bar) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressLayout, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.moreDetailsLayout, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public AnalyticsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 5 covers slots 0 to 4, which the private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AnalyticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (LinearLayout) bindings[4]
        , (MultiColorProgressView) bindings[3]
        , (CardView) bindings[2]
        );
    // Clears the tags of the loading bar and root layout once they have been looked up; setRootTag
    // then puts this binding on the root.
    this.loading.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first binding pass. The tint is then applied even if no Resources has been set, in
    // which case it comes from colour value 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than OR-ing it in. 0x4 falls inside the 0x6 mask, so the next pass
        // runs the tint branch.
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
    if (BR.colorKeys == variableId) {
      setColorKeys((ColorKeys) variable);
    }
    else if (BR.resources == variableId) {
      setResources((Resources) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. It sets no dirty bit and requests no rebind, so the views are not
   * refreshed by this call.
   */
  public void setColorKeys(@Nullable ColorKeys colorKeys) {
    this.mColorKeys = colorKeys;
  }
  public void setResources(@Nullable Resources resources) {
    this.mResources = resources;
    synchronized(this) {
        // Sets bit 0x2, notifies observers of BR.resources, and then schedules a rebind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.resources);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and clears them under the lock, so a setter called during binding marks
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Resources resources = mResources;
    int colorValue = 0;
    ColorStateList loadingTint = null;

    // The mask 0x6 covers both bits. For example, after setResources the flags are 0x2, and 0x2 &
    // 0x6 is non-zero, so the tint is recomputed.
    if ((dirtyFlags & 0x6L) != 0) {
        // With null Resources, colorValue stays 0 and the tint list is built from 0.
        if (resources != null) {
            // the loading indicator is tinted with the secondary colour
            colorValue = resources.getColor(ColorKeys.Secondary);
        }

        // setIndeterminateTintList exists only from API 21. On lower levels, neither the tint list
        // is built nor the tint is applied.
        if (getBuildSdkInt() >= 21) {

            loadingTint = Converters.convertColorToColorStateList(colorValue);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (getBuildSdkInt() >= 21) {
            this.loading.setIndeterminateTintList(loadingTint);
        }
    }
  }
  /**
   * This all-ones start value is set before the constructor body runs. invalidateAll in the
   * constructor then replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
