/*
 * Binds the item_image_upload_box layout: a MaterialCardView root holding a thumbnail image and a
 * reference-number text view. inflate creates the tree detached, attaches it to parent on request,
 * and passes the root to bind. bind resolves imageThumbnailPack and then tvRefNumber. Either a
 * binding with all fields set is returned or a NullPointerException names the first missing ID.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ItemImageUploadBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView; the layout root doubles as this named view.
   */
  @NonNull
  public final MaterialCardView imageHighligts;

  @NonNull
  public final ImageView imageThumbnailPack;

  @NonNull
  public final TextView tvRefNumber;

  private ItemImageUploadBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView imageHighligts, @NonNull ImageView imageThumbnailPack,
      @NonNull TextView tvRefNumber) {
    this.rootView = rootView;
    this.imageHighligts = imageHighligts;
    this.imageThumbnailPack = imageThumbnailPack;
    this.tvRefNumber = tvRefNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the
    // card root.
    View root = inflater.inflate(R.layout.item_image_upload_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the root, so this assignment cannot take the missing-ID path,
      // though the cast throws if the root is not a MaterialCardView.
      MaterialCardView imageHighligts = (MaterialCardView) rootView;

      id = R.id.imageThumbnailPack;
      ImageView imageThumbnailPack = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailPack == null) {
        break missingId;
      }

      id = R.id.tvRefNumber;
      TextView tvRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNumber == null) {
        break missingId;
      }

      return new ItemImageUploadBoxBinding((MaterialCardView) rootView, imageHighligts,
          imageThumbnailPack, tvRefNumber);
    }
    // Reached only via break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
