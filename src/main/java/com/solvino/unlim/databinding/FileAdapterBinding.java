/*
 * Binds a row whose LinearLayout root holds one UnlimSwitch: inflate creates the views, and bind
 * looks the switch up by id and throws if it is absent.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvino.uikit.unlimswitch.UnlimSwitch;
import com.solvino.unlim.R;

public final class FileAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnlimSwitch items;

  private FileAdapterBinding(@NonNull LinearLayout rootView, @NonNull UnlimSwitch items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.file_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one error path that names the id; the
    // cast also requires rootView to be a LinearLayout.
    missingId: {
      id = R.id.items;
      UnlimSwitch items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      return new FileAdapterBinding((LinearLayout) rootView, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
