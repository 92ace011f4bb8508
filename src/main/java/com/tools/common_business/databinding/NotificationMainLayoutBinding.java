/*
 * Wraps the notification_main_layout root FrameLayout with no child lookups, so bind only rejects
 * null and casts the view it is given.
 */
package com.tools.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.common_business.R;

public final class NotificationMainLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private NotificationMainLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent while the
        // method still returns the inflated root. Parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.notification_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationMainLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the view is a FrameLayout.
        return new NotificationMainLayoutBinding((FrameLayout) rootView);
    }
}
