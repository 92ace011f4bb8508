/*
 * Gives typed access to the native_render_layout: its root ConstraintLayout and seven required
 * child views. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every one is
 * found. On the first missing child it stops and throws a NullPointerException naming that id, so
 * the lookup order decides which id is reported when several are missing.
 */
package com.gt.common.ad.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.gt.common.ad.R;

public final class NativeRenderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final AppCompatImageView nativeAdInstallBtn;

  @NonNull
  public final AppCompatTextView nativeAdTitle;

  /**
   * Kept as a plain View because bind applies no cast to this lookup.
   */
  @NonNull
  public final View nativeBorder;

  private NativeRenderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adText, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout backLayout, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull AppCompatImageView nativeAdInstallBtn, @NonNull AppCompatTextView nativeAdTitle,
      @NonNull View nativeBorder) {
    this.rootView = rootView;
    this.adText = adText;
    this.animationView = animationView;
    this.backLayout = backLayout;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeBorder = nativeBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeRenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeRenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate only uses parent for LayoutParams; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.native_render_layout, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeRenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its findViewById call, so a break leaves id naming the missing
    // view. For example, if adText and animation_view are found but backLayout is not, the message
    // is built from R.id.backLayout.
    missingId: {
      id = R.id.adText;
      AppCompatTextView adText = (AppCompatTextView) rootView.findViewById(id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      FrameLayout backLayout = (FrameLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = (FrameLayout) rootView.findViewById(id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      AppCompatImageView nativeAdInstallBtn = (AppCompatImageView) rootView.findViewById(id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      AppCompatTextView nativeAdTitle = (AppCompatTextView) rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.nativeBorder;
      // Any view type with this id is accepted.
      View nativeBorder = rootView.findViewById(id);
      if (nativeBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new NativeRenderLayoutBinding((ConstraintLayout) rootView, adText, animationView,
          backLayout, nativeAdContentImageArea, nativeAdInstallBtn, nativeAdTitle, nativeBorder);
    }
    // getResourceName converts the numeric id into its resource name, making the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
