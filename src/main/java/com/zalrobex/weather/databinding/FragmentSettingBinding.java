package com.zalrobex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.weather.R;

/**
 * One field per id'd view in R.layout.fragment_setting.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView user;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView user) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.privacy = privacy;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.user;
      AppCompatTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, adContainer, back, privacy, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
