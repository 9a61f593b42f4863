/*
 * Binds the item_missing_entry layout, a MaterialCardView root with one text view,
 * tvChassisEngine. Both inflate overloads end in bind, which exposes the root a second time as
 * imageHighligts. It looks up tvChassisEngine and throws a NullPointerException with the resource
 * name if it is absent.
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

public final class ItemMissingEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView, since the card root is itself the view bound under this name.
   */
  @NonNull
  public final MaterialCardView imageHighligts;

  @NonNull
  public final TextView tvChassisEngine;

  private ItemMissingEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView imageHighligts, @NonNull TextView tvChassisEngine) {
    this.rootView = rootView;
    this.imageHighligts = imageHighligts;
    this.tvChassisEngine = tvChassisEngine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_missing_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissingEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it cannot trigger the missing-ID
      // break.
      MaterialCardView imageHighligts = (MaterialCardView) rootView;

      id = R.id.tvChassisEngine;
      TextView tvChassisEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisEngine == null) {
        break missingId;
      }

      return new ItemMissingEntryBinding((MaterialCardView) rootView, imageHighligts,
          tvChassisEngine);
    }
    // Only tvChassisEngine can be missing, so id names that view whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
