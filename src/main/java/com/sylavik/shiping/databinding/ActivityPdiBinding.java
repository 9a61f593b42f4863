/*
 * Binds the activity_pdi layout to typed references for its RelativeLayout root and sixteen child
 * views. inflate turns R.layout.activity_pdi into a view tree and passes its root to bind. bind
 * looks up every child by ID in a fixed order and reaches the private constructor only when none
 * is missing. Unlike layouts that also expose their root as main, this one keeps the root solely
 * in the private rootView field, reachable through getRoot.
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

public final class ActivityPdiBinding implements ViewBinding {
    /**
     * The layout root, available only through getRoot; no public field repeats it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView chassisNumber;

    @NonNull
    public final RecyclerView checkListRecyclerView;

    @NonNull
    public final MaterialCardView checkListView;

    @NonNull
    public final RelativeLayout closeBtn;

    @NonNull
    public final TextView consigneeName;

    @NonNull
    public final TextView containerNumber;

    @NonNull
    public final LinearLayout detailsView;

    @NonNull
    public final RelativeLayout next;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final RecyclerView photosRecyclerView;

    @NonNull
    public final TextView pointCount;

    @NonNull
    public final RelativeLayout previous;

    @NonNull
    public final TextView processName;

    @NonNull
    public final TextView skuCode;

    @NonNull
    public final TextView skuDescription;

    /**
     * Private, so construction always goes through bind and every argument is non-null.
     */
    private ActivityPdiBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
            @NonNull TextView chassisNumber, @NonNull RecyclerView checkListRecyclerView,
            @NonNull MaterialCardView checkListView, @NonNull RelativeLayout closeBtn,
            @NonNull TextView consigneeName, @NonNull TextView containerNumber,
            @NonNull LinearLayout detailsView, @NonNull RelativeLayout next,
            @NonNull TextView orderNumber, @NonNull RecyclerView photosRecyclerView,
            @NonNull TextView pointCount, @NonNull RelativeLayout previous,
            @NonNull TextView processName, @NonNull TextView skuCode,
            @NonNull TextView skuDescription) {
        this.rootView = rootView;
        this.category = category;
        this.chassisNumber = chassisNumber;
        this.checkListRecyclerView = checkListRecyclerView;
        this.checkListView = checkListView;
        this.closeBtn = closeBtn;
        this.consigneeName = consigneeName;
        this.containerNumber = containerNumber;
        this.detailsView = detailsView;
        this.next = next;
        this.orderNumber = orderNumber;
        this.photosRecyclerView = photosRecyclerView;
        this.pointCount = pointCount;
        this.previous = previous;
        this.processName = processName;
        this.skuCode = skuCode;
        this.skuDescription = skuDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPdiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent. A
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_pdi, parent, false);
        if (attachToParent) {
            // Attaching is done by hand. attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdiBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Before each lookup id is overwritten. Whatever breaks out of this block leaves the
        // failing ID in id for the message below.
        missingId: {
            id = R.id.category;
            // findChildViewById returns null if no descendant has the ID. A matching view of the
            // wrong class throws ClassCastException at this assignment instead of being reported.
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.chassisNumber;
            TextView chassisNumber = ViewBindings.findChildViewById(rootView, id);
            if (chassisNumber == null) {
                break missingId;
            }

            id = R.id.checkListRecyclerView;
            RecyclerView checkListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (checkListRecyclerView == null) {
                break missingId;
            }

            id = R.id.checkListView;
            MaterialCardView checkListView = ViewBindings.findChildViewById(rootView, id);
            if (checkListView == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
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

            id = R.id.next;
            RelativeLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.orderNumber;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.photosRecyclerView;
            RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photosRecyclerView == null) {
                break missingId;
            }

            // The ID name differs from the field name. If this view is missing, the message names
            // id/point_count, not pointCount.
            id = R.id.point_count;
            TextView pointCount = ViewBindings.findChildViewById(rootView, id);
            if (pointCount == null) {
                break missingId;
            }

            id = R.id.previous;
            RelativeLayout previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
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

            // The root is cast only here, after all lookups. A non-RelativeLayout root with every
            // ID present throws ClassCastException, whereas a missing ID wins with the exception
            // below.
            return new ActivityPdiBinding((RelativeLayout) rootView, category, chassisNumber,
                    checkListRecyclerView, checkListView, closeBtn, consigneeName, containerNumber,
                    detailsView, next, orderNumber, photosRecyclerView, pointCount, previous,
                    processName, skuCode, skuDescription);
        }
        // getResourceName yields package:type/entry, so an absent next button is reported as
        // com.sylavik.shiping:id/next.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null means a returned ActivityPdiBinding always has
        // all sixteen child fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
