package com.zalrobex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.weather.R;

/**
 * One field per id'd view in R.layout.fragment_user_guide.
 */
public final class FragmentUserGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton agreeUserGuideBtn;

  @NonNull
  public final AppCompatButton refusedUserGuideBtn;

  @NonNull
  public final AppCompatTextView userGuideText;

  private FragmentUserGuideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton agreeUserGuideBtn, @NonNull AppCompatButton refusedUserGuideBtn,
      @NonNull AppCompatTextView userGuideText) {
    this.rootView = rootView;
    this.agreeUserGuideBtn = agreeUserGuideBtn;
    this.refusedUserGuideBtn = refusedUserGuideBtn;
    this.userGuideText = userGuideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreeUserGuideBtn;
      AppCompatButton agreeUserGuideBtn = rootView.findViewById(id);
      if (agreeUserGuideBtn == null) {
        break missingId;
      }

      id = R.id.refusedUserGuideBtn;
      AppCompatButton refusedUserGuideBtn = rootView.findViewById(id);
      if (refusedUserGuideBtn == null) {
        break missingId;
      }

      id = R.id.userGuideText;
      AppCompatTextView userGuideText = rootView.findViewById(id);
      if (userGuideText == null) {
        break missingId;
      }

      return new FragmentUserGuideBinding((FrameLayout) rootView, agreeUserGuideBtn,
          refusedUserGuideBtn, userGuideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
