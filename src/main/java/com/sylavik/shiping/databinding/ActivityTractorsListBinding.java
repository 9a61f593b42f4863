/*
 * Gives typed access to the views of the activity_tractors_list layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree from the layout and pass its root to bind.
 * Bind checks each required child in turn and either builds the binding through the private
 * constructor or throws a NullPointerException for the first id it cannot find. The main field is
 * the root cast directly, so main and getRoot() are the same object.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavik.shiping.R;

public final class ActivityTractorsListBinding implements ViewBinding {
  /**
   * This is the bound root; bind sets it by casting the view it receives, and getRoot() hands it
   * back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backTractorList;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView locationName;

  /**
   * main is not a child lookup: it holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView skuDescription;

  @NonNull
  public final RelativeLayout topViewTractor;

  @NonNull
  public final RecyclerView tractorListRecyclerView;

  /**
   * Only bind calls this constructor, once all nine views are resolved.
   */
  private ActivityTractorsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backTractorList, @NonNull TextView branchName,
      @NonNull LinearLayout detailsView, @NonNull TextView locationName,
      @NonNull RelativeLayout main, @NonNull TextView orderNo, @NonNull TextView skuDescription,
      @NonNull RelativeLayout topViewTractor, @NonNull RecyclerView tractorListRecyclerView) {
    this.rootView = rootView;
    this.backTractorList = backTractorList;
    this.branchName = branchName;
    this.detailsView = detailsView;
    this.locationName = locationName;
    this.main = main;
    this.orderNo = orderNo;
    this.skuDescription = skuDescription;
    this.topViewTractor = topViewTractor;
    this.tractorListRecyclerView = tractorListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a container, so it has no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTractorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTractorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens separately through addView when asked.
    View root = inflater.inflate(R.layout.activity_tractors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's type is fixed by the variable it is assigned to, so a view with the right id but
   * the wrong class fails with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityTractorsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backTractorList;
      RelativeLayout backTractorList = ViewBindings.findChildViewById(rootView, id);
      if (backTractorList == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.detailsView;
      // detailsView must be a LinearLayout in the layout, unlike the RelativeLayout containers
      // around it.
      LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // There is no id check here; the cast fails if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // The layout id is sku_description, while the field is named skuDescription, so search the
      // layout for the underscored name.
      id = R.id.sku_description;
      TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.topViewTractor;
      RelativeLayout topViewTractor = ViewBindings.findChildViewById(rootView, id);
      if (topViewTractor == null) {
        break missingId;
      }

      id = R.id.tractorListRecyclerView;
      RecyclerView tractorListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tractorListRecyclerView == null) {
        break missingId;
      }

      return new ActivityTractorsListBinding((RelativeLayout) rootView, backTractorList, branchName,
          detailsView, locationName, main, orderNo, skuDescription, topViewTractor,
          tractorListRecyclerView);
    }
    // The message carries the full resource name of the failed id, e.g.
    // "com.sylavik.shiping:id/orderNo".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the order above is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
