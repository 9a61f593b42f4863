/*
 * Gives typed access to the branch_custom_layout views: a MaterialCardView root holding a
 * RecyclerView and a RelativeLayout. The inflate overloads build the tree and call bind. Bind
 * finds both children and returns the binding, or throws a NullPointerException naming the missing
 * id.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class BranchCustomLayoutBinding implements ViewBinding {
  /**
   * This is the card at the layout root, returned by getRoot() and set once by the cast in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView branchListRV;

  @NonNull
  public final RelativeLayout closeBranchList;

  private BranchCustomLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView branchListRV, @NonNull RelativeLayout closeBranchList) {
    this.rootView = rootView;
    this.branchListRV = branchListRV;
    this.closeBranchList = closeBranchList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself comes back for bind; attaching is a separate
    // addView.
    View root = inflater.inflate(R.layout.branch_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView and the two ids must resolve to a RecyclerView and a
   * RelativeLayout; otherwise this throws.
   */
  @NonNull
  public static BranchCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.branchListRV;
      RecyclerView branchListRV = ViewBindings.findChildViewById(rootView, id);
      if (branchListRV == null) {
        break missingId;
      }

      id = R.id.closeBranchList;
      RelativeLayout closeBranchList = ViewBindings.findChildViewById(rootView, id);
      if (closeBranchList == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root of the wrong type
      // fails here with ClassCastException.
      return new BranchCustomLayoutBinding((MaterialCardView) rootView, branchListRV,
          closeBranchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // branchListRV is checked first, so it is the id reported if both views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
