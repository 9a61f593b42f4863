/*
 * Binds the activity_login layout, whose root is a LinearLayout, to typed references for eight
 * child views found by ID, plus the root itself. inflate builds the tree and delegates to bind.
 * bind checks each required ID in order and calls the private constructor only after all are
 * found. A missing ID ends in an exception that names it, so a half-filled binding cannot exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sylavik.shiping.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView loginBtn;

    @NonNull
    public final MaterialCardView loginCV;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final EditText mobileNumber;

    @NonNull
    public final EditText password;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView showHideImg;

    @NonNull
    public final TextView versionCode;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView loginBtn,
            @NonNull MaterialCardView loginCV, @NonNull ImageView logo, @NonNull LinearLayout main,
            @NonNull EditText mobileNumber, @NonNull EditText password,
            @NonNull RelativeLayout relativeLayout, @NonNull ImageView showHideImg,
            @NonNull TextView versionCode) {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.loginCV = loginCV;
        this.logo = logo;
        this.main = main;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.relativeLayout = relativeLayout;
        this.showHideImg = showHideImg;
        this.versionCode = versionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout root that bind
        // expects. Attaching, if requested, happens next and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.loginBtn;
            // A null result means no descendant carries this ID. A view with the ID but of another
            // class fails the cast at this assignment with ClassCastException.
            MaterialCardView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.loginCV;
            MaterialCardView loginCV = ViewBindings.findChildViewById(rootView, id);
            if (loginCV == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // Casting requires bind's argument to be a LinearLayout. Any of the three lookups
            // above can still fail first and be reported instead.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.mobileNumber;
            EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.showHideImg;
            ImageView showHideImg = ViewBindings.findChildViewById(rootView, id);
            if (showHideImg == null) {
                break missingId;
            }

            id = R.id.versionCode;
            TextView versionCode = ViewBindings.findChildViewById(rootView, id);
            if (versionCode == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, loginBtn, loginCV, logo, main,
                    mobileNumber, password, relativeLayout, showHideImg, versionCode);
        }
        // Turns the failing numeric ID into its package:type/entry name, for example
        // com.sylavik.shiping:id/password when the password field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers of bind or inflate never have to
        // null-check individual fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
