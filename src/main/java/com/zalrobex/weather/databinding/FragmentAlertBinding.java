package com.zalrobex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.weather.R;

/**
 * One field per id'd view in R.layout.fragment_alert.
 */
public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView upBtn;

  @NonNull
  public final AppCompatTextView wifi;

  private FragmentAlertBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView upBtn, @NonNull AppCompatTextView wifi) {
    this.rootView = rootView;
    this.content = content;
    this.upBtn = upBtn;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.upBtn;
      AppCompatTextView upBtn = rootView.findViewById(id);
      if (upBtn == null) {
        break missingId;
      }

      id = R.id.wifi;
      AppCompatTextView wifi = rootView.findViewById(id);
      if (wifi == null) {
        break missingId;
      }

      return new FragmentAlertBinding((LinearLayout) rootView, content, upBtn, wifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
