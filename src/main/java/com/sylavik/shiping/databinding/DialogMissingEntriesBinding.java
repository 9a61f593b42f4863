/*
 * Gives typed access to the dialog_missing_entries views: a RelativeLayout root holding a ListView
 * and a TextView. The inflate overloads build the tree and call bind. Bind looks up both children
 * and returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavik.shiping.R;

public final class DialogMissingEntriesBinding implements ViewBinding {
  /**
   * This is the bound root, cast from the view given to bind; unlike the dialog card layouts, it
   * is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This must be a ListView, not a RecyclerView, in the layout, since the lookup casts to this
   * type.
   */
  @NonNull
  public final ListView missingListView;

  @NonNull
  public final TextView okBtnDialog;

  private DialogMissingEntriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView missingListView, @NonNull TextView okBtnDialog) {
    this.rootView = rootView;
    this.missingListView = missingListView;
    this.okBtnDialog = okBtnDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissingEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_missing_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks missingListView first and then okBtnDialog; the root is cast to RelativeLayout only
   * after both are found.
   */
  @NonNull
  public static DialogMissingEntriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.missingListView;
      ListView missingListView = ViewBindings.findChildViewById(rootView, id);
      if (missingListView == null) {
        break missingId;
      }

      id = R.id.okBtnDialog;
      TextView okBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (okBtnDialog == null) {
        break missingId;
      }

      return new DialogMissingEntriesBinding((RelativeLayout) rootView, missingListView,
          okBtnDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, only missingListView is named in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
