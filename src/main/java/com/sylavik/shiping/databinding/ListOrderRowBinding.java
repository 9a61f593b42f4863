/*
 * Binds the list_order_row layout: a MaterialCardView root with four text views and a
 * RelativeLayout. inflate builds the detached tree, attaches it to parent on request, and hands
 * the root to bind. bind resolves consigneeName, orderId, processName, status and statusView by ID
 * in that order, reusing the root as orderList. It throws on the first child not found, so a
 * returned binding has every field set.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ListOrderRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView orderId;

  /**
   * Same instance as rootView, taken by cast in bind rather than found as a child.
   */
  @NonNull
  public final MaterialCardView orderList;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView status;

  /**
   * A RelativeLayout found by ID; distinct from the status text view.
   */
  @NonNull
  public final RelativeLayout statusView;

  private ListOrderRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView consigneeName, @NonNull TextView orderId,
      @NonNull MaterialCardView orderList, @NonNull TextView processName, @NonNull TextView status,
      @NonNull RelativeLayout statusView) {
    this.rootView = rootView;
    this.consigneeName = consigneeName;
    this.orderId = orderId;
    this.orderList = orderList;
    this.processName = processName;
    this.status = status;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card itself reaches bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.consigneeName;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // Taken between two lookups with no null check because it is the root itself; throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView orderList = (MaterialCardView) rootView;

      id = R.id.processName;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusView;
      RelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ListOrderRowBinding((MaterialCardView) rootView, consigneeName, orderId, orderList,
          processName, status, statusView);
    }
    // id holds the last ID set before the break, e.g. R.id.status if consigneeName, orderId and
    // processName were found but status was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
