/*
 * Wraps one pdi_checklist_row layout: a RelativeLayout root, also exposed as checkList. The root
 * holds a heading, yes, no and na option containers each with its text view, a remarks field, a
 * photo capture card, a photo RecyclerView and several other views. Both inflate overloads end in
 * bind, which fetches fourteen children by id in a fixed order. It stops at the first missing one
 * and throws a NullPointerException that names it. Fields never change after construction, so
 * callers fill or read the row through these fields and getRoot.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class PdiChecklistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView capturePhoto;

  /**
   * Same object as rootView; bind takes it by cast, not by id.
   */
  @NonNull
  public final RelativeLayout checkList;

  @NonNull
  public final TextView checkListHeading;

  @NonNull
  public final RelativeLayout na;

  @NonNull
  public final TextView naTv;

  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final TextView noTv;

  /**
   * A list nested inside the row; this class does not set its adapter or contents.
   */
  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final MaterialCardView rvView;

  @NonNull
  public final LinearLayout selected;

  @NonNull
  public final RelativeLayout topRv;

  @NonNull
  public final TextView uploadProceedTv;

  @NonNull
  public final RelativeLayout yes;

  @NonNull
  public final TextView yesTv;

  private PdiChecklistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView capturePhoto, @NonNull RelativeLayout checkList,
      @NonNull TextView checkListHeading, @NonNull RelativeLayout na, @NonNull TextView naTv,
      @NonNull RelativeLayout no, @NonNull TextView noTv, @NonNull RecyclerView photosRecyclerView,
      @NonNull EditText remarksEt, @NonNull MaterialCardView rvView, @NonNull LinearLayout selected,
      @NonNull RelativeLayout topRv, @NonNull TextView uploadProceedTv, @NonNull RelativeLayout yes,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.capturePhoto = capturePhoto;
    this.checkList = checkList;
    this.checkListHeading = checkListHeading;
    this.na = na;
    this.naTv = naTv;
    this.no = no;
    this.noTv = noTv;
    this.photosRecyclerView = photosRecyclerView;
    this.remarksEt = remarksEt;
    this.rvView = rvView;
    this.selected = selected;
    this.topRv = topRv;
    this.uploadProceedTv = uploadProceedTv;
    this.yes = yes;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdiChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdiChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params matching that parent,
    // while the add is done explicitly below. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pdi_checklist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdiChecklistRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. If
    // capturePhoto and checkListHeading resolve but na does not, the message names na and none of
    // the eleven later ids are checked.
    missingId: {
      id = R.id.capturePhoto;
      MaterialCardView capturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturePhoto == null) {
        break missingId;
      }

      // This cast sits between two lookups but needs no id. A root that is not a RelativeLayout
      // fails here with ClassCastException before checkListHeading is searched.
      RelativeLayout checkList = (RelativeLayout) rootView;

      id = R.id.checkListHeading;
      TextView checkListHeading = ViewBindings.findChildViewById(rootView, id);
      if (checkListHeading == null) {
        break missingId;
      }

      id = R.id.na;
      RelativeLayout na = ViewBindings.findChildViewById(rootView, id);
      if (na == null) {
        break missingId;
      }

      id = R.id.naTv;
      TextView naTv = ViewBindings.findChildViewById(rootView, id);
      if (naTv == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.remarksEt;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.rvView;
      MaterialCardView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.selected;
      LinearLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.topRv;
      RelativeLayout topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.uploadProceedTv;
      TextView uploadProceedTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadProceedTv == null) {
        break missingId;
      }

      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Root and checkList are passed as the same object, and all fourteen looked-up children are
      // non-null at this point.
      return new PdiChecklistRowBinding((RelativeLayout) rootView, capturePhoto, checkList,
          checkListHeading, na, naTv, no, noTv, photosRecyclerView, remarksEt, rvView, selected,
          topRv, uploadProceedTv, yes, yesTv);
    }
    // getResourceName turns the stored int id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
