/*
 * Holds typed references to the three text views of the download_app_dialog layout, whose root is
 * a MaterialCardView. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by ID in a fixed order. It either returns a fully populated instance or throws naming the
 * first ID it could not find, so a returned binding never holds a null view.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class DownloadAppDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView serverVersion;

  private DownloadAppDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView downloadBtn, @NonNull TextView msg, @NonNull TextView serverVersion) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.msg = msg;
    this.serverVersion = serverVersion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand below, so bind gets
    // the layout root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.download_app_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so breaking out of this labeled block leaves it pointing at the
    // child that was missing.
    missingId: {
      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.server_version;
      TextView serverVersion = ViewBindings.findChildViewById(rootView, id);
      if (serverVersion == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root passed to bind is not a
      // MaterialCardView.
      return new DownloadAppDialogBinding((MaterialCardView) rootView, downloadBtn, msg,
          serverVersion);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
