/*
 * Wraps one inflated list_tractor_row layout, a card holding eight child views, and exposes each
 * as a final field so callers avoid repeated view lookups. Both inflate overloads end in bind.
 * bind looks up every required child by id in a fixed order and builds the instance only when all
 * are found. Otherwise it throws a NullPointerException naming the first id that was missing.
 * Fields never change after construction, and getRoot returns the card for placing in a list or
 * parent.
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

public final class ListTractorRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chassisNo;

  @NonNull
  public final RelativeLayout circleHighlightor;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView containerNo;

  @NonNull
  public final TextView engineNo;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView progressName;

  @NonNull
  public final TextView skuDescription;

  /**
   * Same object as rootView: this is the card root itself, not a child, so bind takes it by cast
   * rather than by id.
   */
  @NonNull
  public final MaterialCardView tractorList;

  private ListTractorRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView chassisNo,
      @NonNull RelativeLayout circleHighlightor, @NonNull TextView consignee,
      @NonNull TextView containerNo, @NonNull TextView engineNo, @NonNull TextView processName,
      @NonNull TextView progressName, @NonNull TextView skuDescription,
      @NonNull MaterialCardView tractorList) {
    this.rootView = rootView;
    this.chassisNo = chassisNo;
    this.circleHighlightor = circleHighlightor;
    this.consignee = consignee;
    this.containerNo = containerNo;
    this.engineNo = engineNo;
    this.processName = processName;
    this.progressName = progressName;
    this.skuDescription = skuDescription;
    this.tractorList = tractorList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTractorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTractorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while adding the view is left to the check below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_tractor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTractorRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it holds the first missing view. For example,
    // if chassisNo is found but circleHighlightor is not, the block stops there, the error names
    // circleHighlightor, and the later ids are never checked.
    missingId: {
      id = R.id.chassisNo;
      TextView chassisNo = ViewBindings.findChildViewById(rootView, id);
      if (chassisNo == null) {
        break missingId;
      }

      id = R.id.circleHighlightor;
      RelativeLayout circleHighlightor = ViewBindings.findChildViewById(rootView, id);
      if (circleHighlightor == null) {
        break missingId;
      }

      id = R.id.consignee;
      TextView consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.containerNo;
      TextView containerNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNo == null) {
        break missingId;
      }

      id = R.id.engineNo;
      TextView engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.processName;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.progressName;
      TextView progressName = ViewBindings.findChildViewById(rootView, id);
      if (progressName == null) {
        break missingId;
      }

      id = R.id.skuDescription;
      TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      // The bound view must be a MaterialCardView; a root of any other type fails with
      // ClassCastException here.
      MaterialCardView tractorList = (MaterialCardView) rootView;

      return new ListTractorRowBinding((MaterialCardView) rootView, chassisNo, circleHighlightor,
          consignee, containerNo, engineNo, processName, progressName, skuDescription, tractorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
