/*
 * Gives typed access to the views of the activity_process_list layout, so callers use fields
 * instead of searching by id. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. Bind can also be called directly on a tree built elsewhere. It looks up each
 * required child, fills the final fields once through the private constructor, and throws a
 * NullPointerException naming the first id it cannot find. The main field is the root itself, cast
 * rather than looked up, so main and getRoot() return the same ConstraintLayout.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ActivityProcessListBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and the value getRoot() returns; bind casts it from the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backProcessList;

  @NonNull
  public final TextView chassisNo;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView engineNo;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child, so
   * this field needs no matching id among the descendants.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RecyclerView processListRecyclerView;

  @NonNull
  public final RelativeLayout topViewProcess;

  @NonNull
  public final MaterialCardView tractorDetailsView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it null.
   */
  private ActivityProcessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backProcessList, @NonNull TextView chassisNo,
      @NonNull TextView consigneeName, @NonNull TextView engineNo,
      @NonNull ConstraintLayout main, @NonNull TextView modelName, @NonNull TextView orderId,
      @NonNull RecyclerView processListRecyclerView, @NonNull RelativeLayout topViewProcess,
      @NonNull MaterialCardView tractorDetailsView) {
    this.rootView = rootView;
    this.backProcessList = backProcessList;
    this.chassisNo = chassisNo;
    this.consigneeName = consigneeName;
    this.engineNo = engineNo;
    this.main = main;
    this.modelName = modelName;
    this.orderId = orderId;
    this.processListRecyclerView = processListRecyclerView;
    this.topViewProcess = topViewProcess;
    this.tractorDetailsView = tractorDetailsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root takes no layout params from a container and stays detached until the
   * caller adds it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which is
    // what bind expects; a non-null parent only supplies layout params until the addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_process_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must have the layout's structure: the root has to be a ConstraintLayout, and every id
   * below must belong to a descendant of the matching type, or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityProcessListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backProcessList;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which leads to the break below.
      RelativeLayout backProcessList = ViewBindings.findChildViewById(rootView, id);
      if (backProcessList == null) {
        break missingId;
      }

      id = R.id.chassisNo;
      TextView chassisNo = ViewBindings.findChildViewById(rootView, id);
      if (chassisNo == null) {
        break missingId;
      }

      id = R.id.consigneeName;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.engineNo;
      TextView engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      // There is no lookup here, so no id is recorded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.processListRecyclerView;
      RecyclerView processListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (processListRecyclerView == null) {
        break missingId;
      }

      id = R.id.topViewProcess;
      RelativeLayout topViewProcess = ViewBindings.findChildViewById(rootView, id);
      if (topViewProcess == null) {
        break missingId;
      }

      id = R.id.tractorDetailsView;
      MaterialCardView tractorDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (tractorDetailsView == null) {
        break missingId;
      }

      return new ActivityProcessListBinding((ConstraintLayout) rootView, backProcessList,
          chassisNo, consigneeName, engineNo, main, modelName, orderId, processListRecyclerView,
          topViewProcess, tractorDetailsView);
    }
    // id still holds the failed lookup, so the message reads like "com.sylavik.shiping:id/orderId".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written above, so if both chassisNo and orderId are missing, only
    // chassisNo is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
