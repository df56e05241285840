/*
 * Fills the template_ui_list_cell image from a TemplateViewModel: the corner radius comes from the
 * view model's preferences and the drawable is a solid color from its background value. The
 * shimmer root takes nothing from the view model. Dirty bits come only from setViewModelConf (0x1)
 * and invalidateAll (0x2), since no LiveData is observed, so later changes inside the view model
 * reach the image only after one of those is called again.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TemplateUiListCellBindingImpl extends TemplateUiListCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateUiListCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the shimmer root at 0 and the image at 1; the parent gets 0 local fields
        // because nothing is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateUiListCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.image.setTag(null);
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 25 is the viewModelConf variable id, reused in notifyPropertyChanged; any other id
        // returns false without side effects.
        if (25 == variableId) {
            setViewModelConf((com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelConf(@Nullable com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateViewModel ViewModelConf) {
        this.mViewModelConf = ViewModelConf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        switch (localFieldId) {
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
        // These zeros are what the image receives when the view model or its preferences is null:
        // a radius of 0 and a drawable made from color value 0.
        int viewModelConfGetBackground = 0;
        com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateViewModel viewModelConf = mViewModelConf;
        int viewModelConfPreferencesListCellCornerRadius = 0;
        com.solvino.unlim.preferences.InAppPreferences viewModelConfPreferences = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelConf != null) {
                    // read viewModelConf.background
                    viewModelConfGetBackground = viewModelConf.getBackground();
                    // read viewModelConf.preferences
                    viewModelConfPreferences = viewModelConf.getPreferences();
                }


                // Preferences can be null even with a view model present, in which case only the
                // radius keeps its default of 0.
                if (viewModelConfPreferences != null) {
                    // read viewModelConf.preferences.listCellCornerRadius()
                    viewModelConfPreferencesListCellCornerRadius = viewModelConfPreferences.listCellCornerRadius();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateBindingAdapterKt.setCornerRadiusForCell(this.image, viewModelConfPreferencesListCellCornerRadius);
            // convertColorToDrawable wraps the color int in a ColorDrawable, which replaces any
            // drawable the image had.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelConfGetBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelConf
        flag 1 (0x2L): null
    flag mapping end*/
}
