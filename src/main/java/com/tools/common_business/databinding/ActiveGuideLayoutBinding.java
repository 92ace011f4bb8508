/*
 * Binds the active_guide_layout view tree to typed fields. inflate builds the tree, and bind looks
 * up the click image and the Lottie animation by ID, throwing a NullPointerException that names
 * the first one absent. Callers then use the public fields, and getRoot returns the top
 * FrameLayout.
 */
package com.tools.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.common_business.R;

public final class ActiveGuideLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivClick;

    public final LottieAnimationView lavClick;

    /**
     * Same object as rootView, so root and getRoot() return one FrameLayout.
     */
    public final FrameLayout root;

    private ActiveGuideLayoutBinding(FrameLayout rootView, ImageView ivClick,
                                     LottieAnimationView lavClick, FrameLayout root) {
        this.rootView = rootView;
        this.ivClick = ivClick;
        this.lavClick = lavClick;
        this.root = root;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching by hand keeps the return value the
        // layout's own root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.active_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveGuideLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw with id still set. For example, a missing
        // lav_click leaves id as R.id.lav_click, and the message names that view.
        missingId: {
            id = R.id.iv_click;
            ImageView ivClick = rootView.findViewById(id);
            if (ivClick == null) {
                break missingId;
            }

            id = R.id.lav_click;
            LottieAnimationView lavClick = rootView.findViewById(id);
            if (lavClick == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;

            return new ActiveGuideLayoutBinding((FrameLayout) rootView, ivClick, lavClick, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
