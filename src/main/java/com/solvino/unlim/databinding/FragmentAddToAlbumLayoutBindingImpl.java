/*
 * Binds the add-to-album fragment layout without any data. The constructor maps a five-slot view
 * array, clears the binding tags and invalidates, and the binding pass then applies fixed button,
 * text, drag-line and background styles. Only invalidateAll sets a flag, bit 0x1, and
 * executeBindings clears it, so the styles are applied again only when invalidateAll is called
 * again.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentAddToAlbumLayoutBindingImpl extends FragmentAddToAlbumLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the album list is found by id, in slot 4; the other four views come from binding
        // tags in slots 0 to 3.
        sViewsWithIds.put(R.id.albums, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddToAlbumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching tag slots 0 to 3 plus id slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddToAlbumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.addNewAlbum.setTag(null);
        this.albumsTitle.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the one
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The button label is read from the new_album string resource through the button's own
            // Resources on each full pass.
            com.solvino.uikit.MainBindingAdapterKt.setSecondaryButtonsStyle(this.addNewAlbum, this.addNewAlbum.getResources().getString(R.string.new_album));
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.albumsTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
