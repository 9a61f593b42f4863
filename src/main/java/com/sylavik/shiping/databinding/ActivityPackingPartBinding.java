/*
 * Binds the activity_packing_part layout to typed references for its RelativeLayout root and
 * twelve child views. inflate creates the tree from R.layout.activity_packing_part and passes the
 * root to bind. bind looks up each required ID in a fixed order and builds the object through the
 * private constructor only when all succeed. Otherwise it throws with the name of the first absent
 * ID. Instances hold only these final references.
 */
package com.sylavik.shiping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ActivityPackingPartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backBtn;

    @NonNull
    public final TextView category;

    @NonNull
    public final MaterialCardView completeBtn;

    @NonNull
    public final TextView consigneeName;

    @NonNull
    public final TextView containerNumber;

    @NonNull
    public final LinearLayout detailsView;

    @NonNull
    public final RelativeLayout header;

    /**
     * Filled from the root view itself, not from an ID lookup.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final RecyclerView packingListRV;

    @NonNull
    public final TextView processName;

    @NonNull
    public final TextView skuCode;

    @NonNull
    public final TextView skuDescription;

    /**
     * Private, so every instance passes through bind's checks and each argument is non-null.
     */
    private ActivityPackingPartBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backBtn, @NonNull TextView category,
            @NonNull MaterialCardView completeBtn, @NonNull TextView consigneeName,
            @NonNull TextView containerNumber, @NonNull LinearLayout detailsView,
            @NonNull RelativeLayout header, @NonNull RelativeLayout main,
            @NonNull TextView orderNumber, @NonNull RecyclerView packingListRV,
            @NonNull TextView processName, @NonNull TextView skuCode,
            @NonNull TextView skuDescription) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.category = category;
        this.completeBtn = completeBtn;
        this.consigneeName = consigneeName;
        this.containerNumber = containerNumber;
        this.detailsView = detailsView;
        this.header = header;
        this.main = main;
        this.orderNumber = orderNumber;
        this.packingListRV = packingListRV;
        this.processName = processName;
        this.skuCode = skuCode;
        this.skuDescription = skuDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPackingPartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPackingPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root, not parent. When given, parent
        // only shapes the root's layout params here.
        View root = inflater.inflate(R.layout.activity_packing_part, parent, false);
        if (attachToParent) {
            // Manual attachment. A true attachToParent with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPackingPartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Each lookup first stores its ID in id. A break then leaves the failing ID there for
            // the message after the block.
            id = R.id.backBtn;
            // findChildViewById returns null when no descendant has the ID. A matching view of a
            // different class throws ClassCastException at this assignment instead.
            RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.completeBtn;
            MaterialCardView completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.consigneeName;
            TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
            if (consigneeName == null) {
                break missingId;
            }

            id = R.id.containerNumber;
            TextView containerNumber = ViewBindings.findChildViewById(rootView, id);
            if (containerNumber == null) {
                break missingId;
            }

            id = R.id.detailsView;
            LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast, not searched. A root that is not a RelativeLayout throws
            // ClassCastException, but only if the seven lookups above all passed.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.orderNumber;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.packingListRV;
            RecyclerView packingListRV = ViewBindings.findChildViewById(rootView, id);
            if (packingListRV == null) {
                break missingId;
            }

            id = R.id.processName;
            TextView processName = ViewBindings.findChildViewById(rootView, id);
            if (processName == null) {
                break missingId;
            }

            id = R.id.skuCode;
            TextView skuCode = ViewBindings.findChildViewById(rootView, id);
            if (skuCode == null) {
                break missingId;
            }

            id = R.id.skuDescription;
            TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
            if (skuDescription == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views. The root is cast again for
            // rootView.
            return new ActivityPackingPartBinding((RelativeLayout) rootView, backBtn, category,
                    completeBtn, consigneeName, containerNumber, detailsView, header, main,
                    orderNumber, packingListRV, processName, skuCode, skuDescription);
        }
        // Resolves the numeric ID to package:type/entry, for example
        // com.sylavik.shiping:id/packingListRV when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind and both inflate overloads either return a
        // complete binding or fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
