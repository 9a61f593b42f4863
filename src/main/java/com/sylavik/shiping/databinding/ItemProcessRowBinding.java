/*
 * Binds the item_process_row layout, a MaterialCardView root with one processName text view. Both
 * inflate overloads funnel into bind, which takes the root itself as processListView. It then
 * looks up processName, returning a complete binding or throwing with the missing ID.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ItemProcessRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same card as rootView, published under its own name.
   */
  @NonNull
  public final MaterialCardView processListView;

  @NonNull
  public final TextView processName;

  private ItemProcessRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView processListView, @NonNull TextView processName) {
    this.rootView = rootView;
    this.processListView = processListView;
    this.processName = processName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.item_process_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Not a lookup, so the root cannot be reported missing; a wrong root type fails on this
      // cast.
      MaterialCardView processListView = (MaterialCardView) rootView;

      id = R.id.processName;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      return new ItemProcessRowBinding((MaterialCardView) rootView, processListView, processName);
    }
    // Runs only after the break, with id equal to R.id.processName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
