/*
 * Binds the activity_home layout to typed references for its root and thirteen child views.
 * inflate builds the view tree from R.layout.activity_home and hands the root to bind. bind
 * resolves every required child by ID and only then calls the private constructor. The object
 * keeps nothing beyond these final references and does no work after construction. A layout
 * lacking any listed ID makes bind throw, so no caller ever receives a partially filled binding.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView branchName;

    @NonNull
    public final ImageView getdata;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout openMenu;

    @NonNull
    public final RecyclerView orderListRecyclerView;

    @NonNull
    public final LinearLayout orderListView;

    @NonNull
    public final EditText searchOrderTxt;

    @NonNull
    public final MaterialCardView searchViewList;

    @NonNull
    public final CardView selectBranch;

    @NonNull
    public final CardView selectLocation;

    @NonNull
    public final LinearLayout selectionViews;

    @NonNull
    public final RelativeLayout topMenu;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView branchName,
            @NonNull ImageView getdata, @NonNull TextView heading, @NonNull TextView locationName,
            @NonNull RelativeLayout main, @NonNull RelativeLayout openMenu,
            @NonNull RecyclerView orderListRecyclerView, @NonNull LinearLayout orderListView,
            @NonNull EditText searchOrderTxt, @NonNull MaterialCardView searchViewList,
            @NonNull CardView selectBranch, @NonNull CardView selectLocation,
            @NonNull LinearLayout selectionViews, @NonNull RelativeLayout topMenu) {
        this.rootView = rootView;
        this.branchName = branchName;
        this.getdata = getdata;
        this.heading = heading;
        this.locationName = locationName;
        this.main = main;
        this.openMenu = openMenu;
        this.orderListRecyclerView = orderListRecyclerView;
        this.orderListView = orderListView;
        this.searchOrderTxt = searchOrderTxt;
        this.searchViewList = searchViewList;
        this.selectBranch = selectBranch;
        this.selectLocation = selectLocation;
        this.selectionViews = selectionViews;
        this.topMenu = topMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own root
        // rather than parent, which is the view bind needs. A non-null parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation. If attachToParent is true, parent must be
            // non-null or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is reassigned before each lookup. After a break it therefore holds exactly the ID
        // that failed, which the message below names.
        missingId: {
            id = R.id.branchName;
            // findChildViewById searches the root's descendants by ID and returns null when none
            // matches. The result is cast to TextView at this assignment, so a view of another
            // class under this ID throws ClassCastException instead of being reported as missing.
            TextView branchName = ViewBindings.findChildViewById(rootView, id);
            if (branchName == null) {
                break missingId;
            }

            id = R.id.getdata;
            ImageView getdata = ViewBindings.findChildViewById(rootView, id);
            if (getdata == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            // The root is not looked up but cast directly. bind therefore throws
            // ClassCastException for a non-RelativeLayout root, unless one of the four lookups
            // above has already failed.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.openMenu;
            RelativeLayout openMenu = ViewBindings.findChildViewById(rootView, id);
            if (openMenu == null) {
                break missingId;
            }

            id = R.id.orderListRecyclerView;
            RecyclerView orderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderListRecyclerView == null) {
                break missingId;
            }

            id = R.id.orderListView;
            LinearLayout orderListView = ViewBindings.findChildViewById(rootView, id);
            if (orderListView == null) {
                break missingId;
            }

            id = R.id.searchOrderTxt;
            EditText searchOrderTxt = ViewBindings.findChildViewById(rootView, id);
            if (searchOrderTxt == null) {
                break missingId;
            }

            id = R.id.searchViewList;
            MaterialCardView searchViewList = ViewBindings.findChildViewById(rootView, id);
            if (searchViewList == null) {
                break missingId;
            }

            id = R.id.selectBranch;
            CardView selectBranch = ViewBindings.findChildViewById(rootView, id);
            if (selectBranch == null) {
                break missingId;
            }

            id = R.id.selectLocation;
            CardView selectLocation = ViewBindings.findChildViewById(rootView, id);
            if (selectLocation == null) {
                break missingId;
            }

            id = R.id.selectionViews;
            LinearLayout selectionViews = ViewBindings.findChildViewById(rootView, id);
            if (selectionViews == null) {
                break missingId;
            }

            id = R.id.topMenu;
            RelativeLayout topMenu = ViewBindings.findChildViewById(rootView, id);
            if (topMenu == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the private
            // rootView field.
            return new ActivityHomeBinding((RelativeLayout) rootView, branchName, getdata, heading,
                    locationName, main, openMenu, orderListRecyclerView, orderListView,
                    searchOrderTxt, searchViewList, selectBranch, selectLocation, selectionViews,
                    topMenu);
        }
        // getResourceName gives the package:type/entry form, so an absent topMenu is reported as
        // com.sylavik.shiping:id/topMenu.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means neither bind nor inflate can yield a binding
        // with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
