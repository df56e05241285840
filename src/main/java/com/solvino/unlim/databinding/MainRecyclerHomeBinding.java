/*
 * Wraps the views of the main_recycler_home layout: each inflate method inflates that layout and
 * passes the root to bind, which finds both child views by id and builds an instance whose getRoot
 * returns the outer LinearLayout. A missing child view fails at bind time instead of on first use.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public final class MainRecyclerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnlimTextView button;

  @NonNull
  public final UnlimButton createalbum;

  private MainRecyclerHomeBinding(@NonNull LinearLayout rootView, @NonNull UnlimTextView button,
      @NonNull UnlimButton createalbum) {
    this.rootView = rootView;
    this.button = button;
    this.createalbum = createalbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecyclerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecyclerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching happens below, and attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.main_recycler_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecyclerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the first missing view for the message below.
    missingId: {
      id = R.id.button;
      UnlimTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.createalbum;
      UnlimButton createalbum = rootView.findViewById(id);
      if (createalbum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new MainRecyclerHomeBinding((LinearLayout) rootView, button, createalbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
