/*
 * Binds the fragment_lock_screen layout, giving typed access to its ad container, date and time
 * text views, and a SlideToActView slider under a ConstraintLayout root. inflate builds the tree,
 * and bind resolves the four children by ID. If any child is missing, bind throws a
 * NullPointerException naming the first missing ID rather than returning a binding with null
 * fields.
 */
package com.tools.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.tools.common_business.R;

public final class FragmentLockScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final AppCompatTextView date;

    /**
     * The view found under this ID must be a SlideToActView. Otherwise the typed assignment in
     * bind throws ClassCastException.
     */
    public final SlideToActView slideView;

    public final AppCompatTextView time;

    private FragmentLockScreenBinding(ConstraintLayout rootView, FrameLayout adContainer,
                                      AppCompatTextView date, SlideToActView slideView,
                                      AppCompatTextView time) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.date = date;
        this.slideView = slideView;
        this.time = time;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout params here; attaching happens separately. Parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lock_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLockScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run adContainer, date, slideView, time, and the first null breaks out with id
        // naming that view. For example, a layout lacking only time reaches the throw with id
        // equal to R.id.time.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.date;
            AppCompatTextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.slideView;
            SlideToActView slideView = rootView.findViewById(id);
            if (slideView == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new FragmentLockScreenBinding((ConstraintLayout) rootView, adContainer, date,
                    slideView, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
