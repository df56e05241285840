/*
 * Binds a TemplatesViewModel to template_theme: the background image and a text view both take
 * their content from the view model's template model, a Firebase DataSnapshot, and the background
 * and root layout share one click listener that forwards to onTemplateChosen. No LiveData is
 * observed, so only setTmVm (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty, and
 * executeBindings handles both alike under mask 0x3. Inner changes to the view model reach the
 * views only when one of those two is called again.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TemplateThemeBindingImpl extends TemplateThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView2;
    // listeners
    private OnClickListenerImpl mTmVmOnClickListener;

    public TemplateThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, bg at 1 and the text view at 2; the parent gets 0
        // local fields because nothing is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.bg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // 22 is the tmVm variable id, also passed to notifyPropertyChanged; other ids return false
        // with no change.
        if (22 == variableId) {
            setTmVm((com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmVm(@Nullable com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel TmVm) {
        this.mTmVm = TmVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no field change can trigger a rebind.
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
        com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel tmVm = mTmVm;
        OnClickListenerImpl tmVmOnClickListener = null;
        com.google.firebase.database.DataSnapshot tmVmTemplateModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (tmVm != null) {
                    // read tmVm.templateModel
                    tmVmTemplateModel = tmVm.getTemplateModel();

                    // One listener object is created lazily and reused across passes; only its
                    // target view model is replaced.
                    tmVmOnClickListener = (((mTmVmOnClickListener == null) ? (mTmVmOnClickListener = new OnClickListenerImpl()) : mTmVmOnClickListener).setValue(tmVm));
                }
        }
        // With a null view model the listener stays null, so both views lose any click handler and
        // the adapters receive a null snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModelKt.bindThemeBg(this.bg, tmVmTemplateModel);
            this.bg.setOnClickListener(tmVmOnClickListener);
            this.mboundView0.setOnClickListener(tmVmOnClickListener);
            com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModelKt.bindTemplateTitle(this.mboundView2, tmVmTemplateModel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel value;
        public OnClickListenerImpl setValue(com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel value) {
            this.value = value;
            // Returning null for a null view model lets a caller attach no listener rather than
            // one whose onClick has nothing to call.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the binding attaches this object
            // only after setValue with a non-null view model.
            value.onTemplateChosen(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tmVm
        flag 1 (0x2L): null
    flag mapping end*/
}
