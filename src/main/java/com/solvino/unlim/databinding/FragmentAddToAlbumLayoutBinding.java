/*
 * Declares the binding for the add-to-album fragment layout. It exposes the add button, album
 * list, title and close views as public fields. Static factories either inflate
 * R.layout.fragment_add_to_album_layout or attach to an existing view. It holds no bindable
 * variables, so callers use it only to reach the views, and the concrete subclass supplies the
 * binding pass.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public abstract class FragmentAddToAlbumLayoutBinding extends ViewDataBinding {

    /**
     * The subclass resolves the four views from the inflated tree and passes them here with its
     * observable slot count; this constructor only stores them.
     */
    protected FragmentAddToAlbumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.solvino.uikit.unlimbutton.UnlimButton addNewAlbum
        , @NonNull androidx.recyclerview.widget.RecyclerView albums
        , @NonNull com.solvino.uikit.unlimtextview.UnlimTextView albumsTitle
        , @NonNull android.widget.ImageView close
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAlbum = addNewAlbum;
        this.albums = albums;
        this.albumsTitle = albumsTitle;
        this.close = close;
    }
    @NonNull
    public final com.solvino.uikit.unlimbutton.UnlimButton addNewAlbum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView albums;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView albumsTitle;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public static FragmentAddToAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads call the deprecated ones with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddToAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddToAlbumLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_to_album_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddToAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddToAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentAddToAlbumLayoutBinding>inflateInternal(inflater, R.layout.fragment_add_to_album_layout, null, false, component);
    }
    public static FragmentAddToAlbumLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddToAlbumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for a view already inflated from this layout; the cast depends on the
        // layout id matching.
        return (FragmentAddToAlbumLayoutBinding)bind(component, view, R.layout.fragment_add_to_album_layout);
    }
}
