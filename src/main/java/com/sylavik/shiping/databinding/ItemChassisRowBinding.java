/*
 * Wraps the item_chassis_row layout, whose root is a RelativeLayout containing an editable
 * reference field and two text views. inflate builds the view tree and hands its root to bind;
 * bind may also be called on a row inflated elsewhere. bind resolves children in the order
 * etReference, tvChassisInfo, tvQty and throws on the first one absent, so every public field of a
 * returned binding is non-null.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavik.shiping.R;

public final class ItemChassisRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly because the root itself is the view bound under this
   * name.
   */
  @NonNull
  public final RelativeLayout chassisRowLayout;

  @NonNull
  public final EditText etReference;

  @NonNull
  public final TextView tvChassisInfo;

  @NonNull
  public final TextView tvQty;

  private ItemChassisRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chassisRowLayout, @NonNull EditText etReference,
      @NonNull TextView tvChassisInfo, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.chassisRowLayout = chassisRowLayout;
    this.etReference = etReference;
    this.tvChassisInfo = tvChassisInfo;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChassisRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChassisRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chassis_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChassisRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as chassisRowLayout instead of being searched for; this cast throws
      // ClassCastException if bind gets a view that is not a RelativeLayout.
      RelativeLayout chassisRowLayout = (RelativeLayout) rootView;

      id = R.id.etReference;
      EditText etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.tvChassisInfo;
      TextView tvChassisInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisInfo == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      return new ItemChassisRowBinding((RelativeLayout) rootView, chassisRowLayout, etReference,
          tvChassisInfo, tvQty);
    }
    // id holds the last ID assigned before the break, e.g. R.id.tvQty when only that child is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
