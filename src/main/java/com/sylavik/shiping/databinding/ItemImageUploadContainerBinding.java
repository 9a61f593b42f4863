/*
 * Binds the item_image_upload_container layout, a HorizontalScrollView root around one
 * LinearLayout named llImageBoxes. inflate produces the detached tree, optionally adds it to
 * parent, and delegates to bind. bind finds llImageBoxes or throws with its resource name.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavik.shiping.R;

public final class ItemImageUploadContainerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Child of the scroll view, found by ID in bind; never null in a returned binding.
   */
  @NonNull
  public final LinearLayout llImageBoxes;

  private ItemImageUploadContainerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llImageBoxes) {
    this.rootView = rootView;
    this.llImageBoxes = llImageBoxes;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_image_upload_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llImageBoxes;
      LinearLayout llImageBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llImageBoxes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view given to bind is not a HorizontalScrollView.
      return new ItemImageUploadContainerBinding((HorizontalScrollView) rootView, llImageBoxes);
    }
    // id is R.id.llImageBoxes here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
