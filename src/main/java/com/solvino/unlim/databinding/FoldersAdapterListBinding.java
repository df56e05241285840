/*
 * Declares the public face of the folder list row binding: four view fields, four bindable
 * variables with getters and abstract setters, and static factories that inflate or attach to
 * R.layout.folders_adapter_list. Callers get an instance through inflate or bind, and the concrete
 * subclass supplies the setters and the binding pass. The protected m-fields are shared with that
 * subclass, which writes them in its setters and reads them while binding.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilesAdapter;
import com.solvino.unlim.scenes.files.FoldersViewModel;

public abstract class FoldersAdapterListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FilesAdapter mFilesAdapter;
    @Bindable
    protected FoldersViewModel mFoldersViewModel;
    @Bindable
    protected ColorKeys mColorKeys;
    @Bindable
    protected Boolean mIsSelectionEnabled;

    /**
     * The subclass passes the views it resolved from the layout plus the number of observable
     * slots it tracks; this constructor only stores the views.
     */
    protected FoldersAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.RelativeLayout iconTypeHolder
        , @NonNull android.widget.LinearLayout info
        , @NonNull com.solvino.uikit.unlimtextview.UnlimTextView items
        , @NonNull android.widget.LinearLayout parent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTypeHolder = iconTypeHolder;
        this.info = info;
        this.items = items;
        this.parent = parent;
    }
    @NonNull
    public final android.widget.RelativeLayout iconTypeHolder;
    @NonNull
    public final android.widget.LinearLayout info;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView items;
    @NonNull
    public final android.widget.LinearLayout parent;
    /**
     * Setters are abstract, so each implementation decides whether a new value triggers a rebind;
     * each getter returns its protected field, which stays null until the setter runs.
     */
    public abstract void setFilesAdapter(@Nullable com.solvino.unlim.scenes.files.FilesAdapter FilesAdapter);
    @Nullable
    public com.solvino.unlim.scenes.files.FilesAdapter getFilesAdapter() {
        return mFilesAdapter;
    }
    public abstract void setFoldersViewModel(@Nullable com.solvino.unlim.scenes.files.FoldersViewModel FoldersViewModel);
    @Nullable
    public com.solvino.unlim.scenes.files.FoldersViewModel getFoldersViewModel() {
        return mFoldersViewModel;
    }
    public abstract void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys);
    @Nullable
    public com.solvino.uikit.theme.ColorKeys getColorKeys() {
        return mColorKeys;
    }
    public abstract void setIsSelectionEnabled(@Nullable java.lang.Boolean IsSelectionEnabled);
    @Nullable
    public java.lang.Boolean getIsSelectionEnabled() {
        return mIsSelectionEnabled;
    }
    @NonNull
    public static FoldersAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root, which otherwise only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoldersAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FoldersAdapterListBinding>inflateInternal(inflater, R.layout.folders_adapter_list, root, attachToRoot, component);
    }
    @NonNull
    public static FoldersAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoldersAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FoldersAdapterListBinding>inflateInternal(inflater, R.layout.folders_adapter_list, null, false, component);
    }
    public static FoldersAdapterListBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FoldersAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to create for view; the cast depends
        // on view having come from folders_adapter_list.
        return (FoldersAdapterListBinding)bind(component, view, R.layout.folders_adapter_list);
    }
}
