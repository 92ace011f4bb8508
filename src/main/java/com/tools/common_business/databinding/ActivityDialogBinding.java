/*
 * Binds the activity_dialog layout to typed fields under a ConstraintLayout root: the ad
 * container, close button, icon, title, content text, divider line and up button. inflate creates
 * the tree and passes it to bind, which finds each child by ID in a fixed order. bind returns a
 * binding only when all eight children are present. Otherwise it throws a NullPointerException
 * naming the first absent ID, so callers never receive a binding with a null field.
 */
package com.tools.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.common_business.R;

public final class ActivityDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final AppCompatImageView closeBtn;

    public final ConstraintLayout container;

    public final AppCompatTextView content;

    public final AppCompatImageView icon;

    /**
     * Typed as plain View, so a widget of any class with this ID satisfies the lookup.
     */
    public final View line;

    public final AppCompatTextView title;

    public final AppCompatTextView upBtn;

    private ActivityDialogBinding(ConstraintLayout rootView, FrameLayout adContainer,
                                  AppCompatImageView closeBtn, ConstraintLayout container,
                                  AppCompatTextView content, AppCompatImageView icon, View line,
                                  AppCompatTextView title, AppCompatTextView upBtn) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.closeBtn = closeBtn;
        this.container = container;
        this.content = content;
        this.icon = icon;
        this.line = line;
        this.title = title;
        this.upBtn = upBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params, but attaching is done separately, so the returned binding
        // always wraps the inflated root. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that view's ID. Lookups run in field
        // order, so if both closeBtn and title are absent, the error names closeBtn.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            AppCompatImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upBtn;
            AppCompatTextView upBtn = rootView.findViewById(id);
            if (upBtn == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. Throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ActivityDialogBinding((ConstraintLayout) rootView, adContainer, closeBtn,
                    container, content, icon, line, title, upBtn);
        }
        // getResourceName turns the numeric ID back into its resource name for the message, ending
        // in an entry name such as upBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
