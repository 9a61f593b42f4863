/*
 * Wraps the loading_dialog_anim_checklist layout, whose root is itself the Lottie animation view,
 * so no child lookup is done. The inflate overloads feed bind, which only checks for null and
 * casts.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavik.shiping.R;

public final class LoadingDialogAnimChecklistBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animation;

  private LoadingDialogAnimChecklistBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogAnimChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogAnimChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog_anim_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogAnimChecklistBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only check bind makes, and a null view is rejected before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and animation fields end up holding the same object. A root of any other type fails
    // this cast with ClassCastException.
    LottieAnimationView animation = (LottieAnimationView) rootView;

    return new LoadingDialogAnimChecklistBinding((LottieAnimationView) rootView, animation);
  }
}
