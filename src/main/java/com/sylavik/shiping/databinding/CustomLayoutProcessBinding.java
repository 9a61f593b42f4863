/*
 * Gives typed access to the views of the custom_layout_process layout, a MaterialCardView that
 * holds a nested details card and four process cards. The process cards are dismantleProcess,
 * packingProcess, pdiProcess and stuffingProcess, and each has a matching status TextView. Both
 * inflate overloads build the tree and pass its root to bind. Bind resolves all fourteen child
 * views, then builds the binding through the private constructor. If a view is absent, it throws a
 * NullPointerException naming the first id it could not find. Every field is final and non-null,
 * so a returned binding is always complete.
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

public final class CustomLayoutProcessBinding implements ViewBinding {
  /**
   * This is the root card, cast from the view given to bind; getRoot() returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chassisNo;

  @NonNull
  public final RelativeLayout closeBtn;

  /**
   * These four process cards are siblings of their status TextViews, not parents, so each status
   * is its own field and is found by its own id.
   */
  @NonNull
  public final MaterialCardView dismantleProcess;

  @NonNull
  public final TextView dismantleStatus;

  @NonNull
  public final TextView engineNo;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final MaterialCardView packingProcess;

  @NonNull
  public final TextView packingStatus;

  @NonNull
  public final MaterialCardView pdiProcess;

  @NonNull
  public final TextView pdiStatus;

  @NonNull
  public final MaterialCardView stuffingProcess;

  @NonNull
  public final TextView stuffingStatus;

  @NonNull
  public final MaterialCardView tractorDetailsView;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private CustomLayoutProcessBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView chassisNo, @NonNull RelativeLayout closeBtn,
      @NonNull MaterialCardView dismantleProcess, @NonNull TextView dismantleStatus,
      @NonNull TextView engineNo, @NonNull TextView modelName, @NonNull TextView orderId,
      @NonNull MaterialCardView packingProcess, @NonNull TextView packingStatus,
      @NonNull MaterialCardView pdiProcess, @NonNull TextView pdiStatus,
      @NonNull MaterialCardView stuffingProcess, @NonNull TextView stuffingStatus,
      @NonNull MaterialCardView tractorDetailsView) {
    this.rootView = rootView;
    this.chassisNo = chassisNo;
    this.closeBtn = closeBtn;
    this.dismantleProcess = dismantleProcess;
    this.dismantleStatus = dismantleStatus;
    this.engineNo = engineNo;
    this.modelName = modelName;
    this.orderId = orderId;
    this.packingProcess = packingProcess;
    this.packingStatus = packingStatus;
    this.pdiProcess = pdiProcess;
    this.pdiStatus = pdiStatus;
    this.stuffingProcess = stuffingProcess;
    this.stuffingStatus = stuffingStatus;
    this.tractorDetailsView = tractorDetailsView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root card gets no container layout params and is returned detached.
   */
  @NonNull
  public static CustomLayoutProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root, so bind receives the layout itself; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.custom_layout_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView, and every id below must belong to one of its descendants
   * with the class its variable declares, or the call throws.
   */
  @NonNull
  public static CustomLayoutProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.chassisNo;
      TextView chassisNo = ViewBindings.findChildViewById(rootView, id);
      if (chassisNo == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dismantleProcess;
      // The generic lookup casts to the variable's type, so a dismantleProcess id placed on a
      // non-card view throws ClassCastException here.
      MaterialCardView dismantleProcess = ViewBindings.findChildViewById(rootView, id);
      if (dismantleProcess == null) {
        break missingId;
      }

      id = R.id.dismantleStatus;
      TextView dismantleStatus = ViewBindings.findChildViewById(rootView, id);
      if (dismantleStatus == null) {
        break missingId;
      }

      id = R.id.engineNo;
      TextView engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.modelName;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.packingProcess;
      MaterialCardView packingProcess = ViewBindings.findChildViewById(rootView, id);
      if (packingProcess == null) {
        break missingId;
      }

      id = R.id.packingStatus;
      TextView packingStatus = ViewBindings.findChildViewById(rootView, id);
      if (packingStatus == null) {
        break missingId;
      }

      id = R.id.pdiProcess;
      MaterialCardView pdiProcess = ViewBindings.findChildViewById(rootView, id);
      if (pdiProcess == null) {
        break missingId;
      }

      id = R.id.pdiStatus;
      TextView pdiStatus = ViewBindings.findChildViewById(rootView, id);
      if (pdiStatus == null) {
        break missingId;
      }

      id = R.id.stuffingProcess;
      MaterialCardView stuffingProcess = ViewBindings.findChildViewById(rootView, id);
      if (stuffingProcess == null) {
        break missingId;
      }

      id = R.id.stuffingStatus;
      TextView stuffingStatus = ViewBindings.findChildViewById(rootView, id);
      if (stuffingStatus == null) {
        break missingId;
      }

      id = R.id.tractorDetailsView;
      MaterialCardView tractorDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (tractorDetailsView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type is detected after all
      // fourteen lookups succeed.
      return new CustomLayoutProcessBinding((MaterialCardView) rootView, chassisNo, closeBtn,
          dismantleProcess, dismantleStatus, engineNo, modelName, orderId, packingProcess,
          packingStatus, pdiProcess, pdiStatus, stuffingProcess, stuffingStatus, tractorDetailsView);
    }
    // id holds the failed lookup, giving a message such as "com.sylavik.shiping:id/pdiStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing, the earliest in the order above is the one named, for example
    // chassisNo before closeBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
