/*
 * Gives typed access to the dialog_layout views: a MaterialCardView root holding two
 * RelativeLayouts, an ImageView and a Lottie animation view. The inflate overloads build the tree
 * and call bind. Bind resolves each child and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class DialogLayoutBinding implements ViewBinding {
  /**
   * This is the root card, set from the view passed to bind and returned by getRoot().
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout closeDialog;

  @NonNull
  public final RelativeLayout downloadImg;

  @NonNull
  public final ImageView fullViewImage;

  /**
   * This field is typed as the Lottie library's view class, so the layout must declare that exact
   * class under loadingAnimation, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  private DialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout closeDialog, @NonNull RelativeLayout downloadImg,
      @NonNull ImageView fullViewImage, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.downloadImg = downloadImg;
    this.fullViewImage = fullViewImage;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs; attaching, if
    // asked, is a separate addView.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, closeDialog, downloadImg, fullViewImage and then
   * loadingAnimation, and the first one that fails stops the rest.
   */
  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.closeDialog;
      RelativeLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.downloadImg;
      RelativeLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.fullViewImage;
      ImageView fullViewImage = ViewBindings.findChildViewById(rootView, id);
      if (fullViewImage == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a non-card root fails only here, with
      // ClassCastException.
      return new DialogLayoutBinding((MaterialCardView) rootView, closeDialog, downloadImg,
          fullViewImage, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If closeDialog and loadingAnimation are both absent, only closeDialog is named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
