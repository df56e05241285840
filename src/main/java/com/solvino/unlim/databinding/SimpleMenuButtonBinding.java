/*
 * Holds typed references to the arrow image and the two text views of the simple_menu_button
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, and a view that is
 * already inflated can be passed to bind directly. bind looks up each child by id and builds the
 * holder only when all three are found; otherwise it throws with the name of the first missing id.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public final class SimpleMenuButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final UnlimTextView subtitle;

  @NonNull
  public final UnlimTextView title;

  private SimpleMenuButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull UnlimTextView subtitle, @NonNull UnlimTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the inflated layout itself and not the
    // parent; attaching is done separately below, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.simple_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMenuButtonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found, which the message below turns into a resource name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      UnlimTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      UnlimTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other view type containing
      // these ids fails with a ClassCastException.
      return new SimpleMenuButtonBinding((RelativeLayout) rootView, arrow, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
