/*
 * Gives typed access to the dialog_layout_message views: a MaterialCardView root with two
 * TextViews. The inflate overloads build the tree and call bind, which finds both views or throws
 * a NullPointerException for the first missing id.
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

public final class DialogLayoutMessageBinding implements ViewBinding {
  /**
   * This is the root card, cast in bind and returned by getRoot().
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView goBackBtn;

  @NonNull
  public final TextView showMessage;

  private DialogLayoutMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView goBackBtn, @NonNull TextView showMessage) {
    this.rootView = rootView;
    this.goBackBtn = goBackBtn;
    this.showMessage = showMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card root rather than parent, so bind runs on the layout itself.
    View root = inflater.inflate(R.layout.dialog_layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView, and goBackBtn and showMessage must both be TextViews
   * among its descendants, or a ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static DialogLayoutMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.goBackBtn;
      TextView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.showMessage;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      return new DialogLayoutMessageBinding((MaterialCardView) rootView, goBackBtn, showMessage);
    }
    // The message names the failed id in full, e.g. "com.sylavik.shiping:id/showMessage".
    String missingId = rootView.getResources().getResourceName(id);
    // goBackBtn is looked up first, so it is the id reported when both views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
