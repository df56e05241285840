/*
 * Binds the list placeholder layout, whose root is a ShimmerFrameLayout, to four child views and
 * holds a view model variable that no binding step reads. The public constructor maps five views
 * out of the inflated tree, passes four of them to the superclass and keeps the root for itself.
 * The dirty-flag field starts with every bit set, invalidateAll narrows it to one bit and asks for
 * a rebind, and executeBindings only clears it, so the views never change after inflation.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

    public class FilesAdapterListPlaceholderBindingImpl extends FilesAdapterListPlaceholderBinding  {

        @Nullable
        private static final IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // The root occupies slot 0, so these four ids take slots 1 to 4, which is why
            // mapBindings is asked for 5 slots and the constructor reads bindings[1] through
            // bindings[4].
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.parent, 1);
            sViewsWithIds.put(R.id.iconTypeHolder, 2);
            sViewsWithIds.put(R.id.fileIcon, 3);
            sViewsWithIds.put(R.id.info, 4);
        }
        // views
        @NonNull
        private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

        public FilesAdapterListPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private FilesAdapterListPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the count of observed fields, since this layout watches no LiveData or
            // observable; the casts follow slot order, so bindings[3] is the rounded icon and
            // bindings[2] its holder.
            super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                );
            this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
            // The root's tag is cleared once the views are mapped, and setRootTag then stores this
            // binding on the root view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the only bit this layout uses, so hasPendingBindings reports true
                    // until executeBindings clears it.
                    mDirtyFlags = 0x2L;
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
            // 24: viewModel variable id
            if (24 == variableId) {
                // The same id 24 names viewModel in FilesMoveSelectedItemsBindingImpl; any other
                // id leaves the field untouched and returns false, so the caller sees the variable
                // was not accepted.
                setViewModel((com.solvino.unlim.scenes.files.FilesAdapter.FilesPlaceHolderViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(@Nullable com.solvino.unlim.scenes.files.FilesAdapter.FilesPlaceHolderViewModel ViewModel) {
            // Only stores the reference, with no dirty bit and no rebind, which matches
            // executeBindings never reading mViewModel.
            this.mViewModel = ViewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                // Nothing is bound here, so the pass only resets the flags and hasPendingBindings
                // turns false.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
