/*
 * Binds the item_packing_row layout, a MaterialCardView root with seven named children: a confirm
 * icon, two LinearLayouts, three text views and a nested card. inflate builds the tree without
 * attaching, optionally adds it to parent, and passes it to bind. bind looks up the seven children
 * one after another in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. Otherwise it returns a binding whose fields all refer to
 * views inside this row.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ItemPackingRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView confirmCircle;

  /**
   * Found by ID in bind, unlike the root, which has no separate public field here.
   */
  @NonNull
  public final LinearLayout expandView;

  /**
   * A separate LinearLayout from expandView; bind requires both.
   */
  @NonNull
  public final LinearLayout llChassisContainer;

  @NonNull
  public final TextView partPackId;

  @NonNull
  public final TextView tvSkuPartName;

  @NonNull
  public final TextView tvSkuPartPacking;

  /**
   * A card nested inside the root card, located by ID rather than taken from the root.
   */
  @NonNull
  public final MaterialCardView updatePartPacking;

  private ItemPackingRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView confirmCircle, @NonNull LinearLayout expandView,
      @NonNull LinearLayout llChassisContainer, @NonNull TextView partPackId,
      @NonNull TextView tvSkuPartName, @NonNull TextView tvSkuPartPacking,
      @NonNull MaterialCardView updatePartPacking) {
    this.rootView = rootView;
    this.confirmCircle = confirmCircle;
    this.expandView = expandView;
    this.llChassisContainer = llChassisContainer;
    this.partPackId = partPackId;
    this.tvSkuPartName = tvSkuPartName;
    this.tvSkuPartPacking = tvSkuPartPacking;
    this.updatePartPacking = updatePartPacking;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_packing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackingRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that a break leaves it equal to the missing child;
    // for example, if partPackId is absent, id is R.id.partPackId and the later lookups are
    // skipped.
    missingId: {
      id = R.id.confirmCircle;
      ImageView confirmCircle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCircle == null) {
        break missingId;
      }

      id = R.id.expandView;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.llChassisContainer;
      LinearLayout llChassisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChassisContainer == null) {
        break missingId;
      }

      id = R.id.partPackId;
      TextView partPackId = ViewBindings.findChildViewById(rootView, id);
      if (partPackId == null) {
        break missingId;
      }

      id = R.id.tvSkuPartName;
      TextView tvSkuPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPartName == null) {
        break missingId;
      }

      id = R.id.tvSkuPartPacking;
      TextView tvSkuPartPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPartPacking == null) {
        break missingId;
      }

      id = R.id.updatePartPacking;
      // The generic findChildViewById result is assigned to MaterialCardView; a view of another
      // type with this ID would fail here with ClassCastException.
      MaterialCardView updatePartPacking = ViewBindings.findChildViewById(rootView, id);
      if (updatePartPacking == null) {
        break missingId;
      }

      // Argument order must match the private constructor; the root cast throws if bind is given
      // anything but a MaterialCardView.
      return new ItemPackingRowBinding((MaterialCardView) rootView, confirmCircle, expandView,
          llChassisContainer, partPackId, tvSkuPartName, tvSkuPartPacking, updatePartPacking);
    }
    // Reached only through a break; converts the missing child's id to its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
