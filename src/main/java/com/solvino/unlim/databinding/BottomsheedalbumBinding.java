/*
 * Gives typed access to the album sheet layout. Every inflate and bind entry point resolves to
 * R.layout.bottomsheedalbum through the library, and the concrete binding that comes back fills
 * the rec list through the protected constructor. The overloads without a component pass the
 * library's default component. The one-argument inflate builds the views without a parent.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.unlim.R;

/**
 * Binding for the album sheet (bottomsheedalbum); it has no variables, only its list.
 */
public abstract class BottomsheedalbumBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view that the concrete binding maps, and never
   * reassigned afterwards.
   */
  @NonNull
  public final RecyclerView rec;

  protected BottomsheedalbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rec = rec;
  }

  @NonNull
  public static BottomsheedalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheedalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheedalbumBinding>inflateInternal(inflater, R.layout.bottomsheedalbum, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheedalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheedalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<BottomsheedalbumBinding>inflateInternal(inflater, R.layout.bottomsheedalbum, null, false, component);
  }

  public static BottomsheedalbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheedalbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id, and the cast relies on that id mapping to
    // a subclass of this type.
    return (BottomsheedalbumBinding)bind(component, view, R.layout.bottomsheedalbum);
  }
}
