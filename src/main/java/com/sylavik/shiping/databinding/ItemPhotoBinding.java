/*
 * Binds the item_photo layout, a MaterialCardView root holding a single image view. inflate
 * creates the tree, adds it to parent only when asked, and delegates to bind. bind exposes the
 * root also as imageHighligts and finds imageThumbnail by ID or throws.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; the card root is the view bound under this name.
   */
  @NonNull
  public final MaterialCardView imageHighligts;

  @NonNull
  public final ImageView imageThumbnail;

  private ItemPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView imageHighligts, @NonNull ImageView imageThumbnail) {
    this.rootView = rootView;
    this.imageHighligts = imageHighligts;
    this.imageThumbnail = imageThumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the card; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast throws ClassCastException if the supplied root is not a MaterialCardView, before
      // any child lookup.
      MaterialCardView imageHighligts = (MaterialCardView) rootView;

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      return new ItemPhotoBinding((MaterialCardView) rootView, imageHighligts, imageThumbnail);
    }
    // id is R.id.imageThumbnail here, the only child that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
