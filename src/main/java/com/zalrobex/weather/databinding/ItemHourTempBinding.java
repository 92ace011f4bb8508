/*
 * Binds the item_hour_temp layout to typed fields: the ConstraintLayout root and the desc, icon,
 * temp and time views inside it. Each inflate overload inflates that layout and calls bind, which
 * looks the four ids up in order and either builds the instance or throws naming the first absent
 * id.
 */
package com.zalrobex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.weather.R;
import com.zalrobex.weather.ui.FontTextView;

public final class ItemHourTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final FontTextView icon;

  @NonNull
  public final AppCompatTextView temp;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private and called only from bind once every lookup has succeeded, so each stored field is
   * non-null.
   */
  private ItemHourTempBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView desc,
      @NonNull FontTextView icon, @NonNull AppCompatTextView temp, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.temp = temp;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup from which to build layout params for the
   * root's layout attributes, and the root stays detached.
   */
  @NonNull
  public static ItemHourTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hour_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null result jumps past the return to the throw; id then holds the last id tried, for
    // example R.id.temp when desc and icon were found but temp was not.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      FontTextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.temp;
      AppCompatTextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting here assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException after all four lookups pass.
      return new ItemHourTempBinding((ConstraintLayout) rootView, desc, icon, temp, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
