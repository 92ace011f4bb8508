/*
 * Holds typed references to the views of the fragment_weather layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates that layout and passes its
 * root to bind, which looks up 34 child views by id in a fixed order and calls the private
 * constructor only when all of them are found. If any lookup returns null, bind throws with the
 * resource name of the first missing id, so no instance ever holds a null field. The root must be
 * a ConstraintLayout, since bind casts it to that type and getRoot returns it.
 */
package com.zalrobex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.weather.R;
import com.zalrobex.weather.ui.FontTextView;

/**
 * Implementing ViewBinding lets code that knows only that interface get the root view through
 * getRoot.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * The exact view object bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here down is final and set once by the constructor to a lookup
   * result that bind has already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatTextView C;

  @NonNull
  public final LinearLayout afterDayLayout;

  @NonNull
  public final AppCompatTextView category;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup; fields with
   * narrower types instead throw ClassCastException in bind when the found view does not match.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout dailyLayout;

  @NonNull
  public final HorizontalScrollView hourTempLayout;

  @NonNull
  public final LinearLayout hourTempLinearLayout;

  @NonNull
  public final AppCompatTextView humidityAndWind;

  @NonNull
  public final RecyclerView indexLayout;

  /**
   * Also a plain View, so its lookup can fail only by being absent, not by its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ConstraintLayout nowLayout;

  @NonNull
  public final LinearLayout nowLayout2;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final LinearLayout summaryToday;

  @NonNull
  public final FontTextView summaryTodayIcon;

  @NonNull
  public final LinearLayout summaryTomorrow;

  @NonNull
  public final FontTextView summaryTomorrowIcon;

  @NonNull
  public final AppCompatTextView summaryTomorrowText;

  @NonNull
  public final AppCompatTextView sunDown;

  @NonNull
  public final AppCompatTextView sunUp;

  @NonNull
  public final AppCompatTextView temp;

  @NonNull
  public final AppCompatTextView tempText;

  @NonNull
  public final LinearLayout tempToday;

  @NonNull
  public final LinearLayout tempTomorrow;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ConstraintLayout toDayAndTomorrowLayout;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final AppCompatTextView todayTempRange;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final AppCompatTextView tomorrowTempRange;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * body only stores references and performs no checks of its own.
   */
  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView C,
      @NonNull LinearLayout afterDayLayout, @NonNull AppCompatTextView category,
      @NonNull View center, @NonNull ConstraintLayout dailyLayout,
      @NonNull HorizontalScrollView hourTempLayout, @NonNull LinearLayout hourTempLinearLayout,
      @NonNull AppCompatTextView humidityAndWind, @NonNull RecyclerView indexLayout,
      @NonNull View line, @NonNull AppCompatTextView location, @NonNull LinearLayout locationLayout,
      @NonNull ConstraintLayout nowLayout, @NonNull LinearLayout nowLayout2,
      @NonNull AppCompatImageView settingIcon, @NonNull AppCompatTextView summaryText,
      @NonNull LinearLayout summaryToday, @NonNull FontTextView summaryTodayIcon,
      @NonNull LinearLayout summaryTomorrow, @NonNull FontTextView summaryTomorrowIcon,
      @NonNull AppCompatTextView summaryTomorrowText, @NonNull AppCompatTextView sunDown,
      @NonNull AppCompatTextView sunUp, @NonNull AppCompatTextView temp,
      @NonNull AppCompatTextView tempText, @NonNull LinearLayout tempToday,
      @NonNull LinearLayout tempTomorrow, @NonNull AppCompatTextView tips,
      @NonNull LinearLayout titleLayout, @NonNull ConstraintLayout toDayAndTomorrowLayout,
      @NonNull LinearLayout todayLayout, @NonNull AppCompatTextView todayTempRange,
      @NonNull LinearLayout tomorrowLayout, @NonNull AppCompatTextView tomorrowTempRange) {
    this.rootView = rootView;
    this.C = C;
    this.afterDayLayout = afterDayLayout;
    this.category = category;
    this.center = center;
    this.dailyLayout = dailyLayout;
    this.hourTempLayout = hourTempLayout;
    this.hourTempLinearLayout = hourTempLinearLayout;
    this.humidityAndWind = humidityAndWind;
    this.indexLayout = indexLayout;
    this.line = line;
    this.location = location;
    this.locationLayout = locationLayout;
    this.nowLayout = nowLayout;
    this.nowLayout2 = nowLayout2;
    this.settingIcon = settingIcon;
    this.summaryText = summaryText;
    this.summaryToday = summaryToday;
    this.summaryTodayIcon = summaryTodayIcon;
    this.summaryTomorrow = summaryTomorrow;
    this.summaryTomorrowIcon = summaryTomorrowIcon;
    this.summaryTomorrowText = summaryTomorrowText;
    this.sunDown = sunDown;
    this.sunUp = sunUp;
    this.temp = temp;
    this.tempText = tempText;
    this.tempToday = tempToday;
    this.tempTomorrow = tempTomorrow;
    this.tips = tips;
    this.titleLayout = titleLayout;
    this.toDayAndTomorrowLayout = toDayAndTomorrowLayout;
    this.todayLayout = todayLayout;
    this.todayTempRange = todayTempRange;
    this.tomorrowLayout = tomorrowLayout;
    this.tomorrowTempRange = tomorrowTempRange;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no ViewGroup from which to build layout params for the
   * root's layout attributes, and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so parent still shapes the
   * root's layout params while attachment is done separately below; attachToParent true requires a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing a required id fails at inflation time instead
    // of on first use of a field.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and its descendants; its generic result is cast to each
   * local's declared type, so a view found under the right id but of an incompatible class throws
   * ClassCastException rather than reaching the missing-view message.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and falls through to the throw below; the return at
    // its end is reached only when all 34 lookups succeed.
    missingId: {
      // The order of these checks decides which id is reported: if both sunDown and tips are
      // absent, sunDown is checked first, breaks, and is the only one named.
      id = R.id.C;
      AppCompatTextView C = rootView.findViewById(id);
      if (C == null) {
        break missingId;
      }

      id = R.id.afterDayLayout;
      LinearLayout afterDayLayout = rootView.findViewById(id);
      if (afterDayLayout == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.dailyLayout;
      ConstraintLayout dailyLayout = rootView.findViewById(id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.hourTempLayout;
      HorizontalScrollView hourTempLayout = rootView.findViewById(id);
      if (hourTempLayout == null) {
        break missingId;
      }

      id = R.id.hourTempLinearLayout;
      LinearLayout hourTempLinearLayout = rootView.findViewById(id);
      if (hourTempLinearLayout == null) {
        break missingId;
      }

      id = R.id.humidityAndWind;
      AppCompatTextView humidityAndWind = rootView.findViewById(id);
      if (humidityAndWind == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      RecyclerView indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.nowLayout;
      ConstraintLayout nowLayout = rootView.findViewById(id);
      if (nowLayout == null) {
        break missingId;
      }

      id = R.id.nowLayout2;
      LinearLayout nowLayout2 = rootView.findViewById(id);
      if (nowLayout2 == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      AppCompatImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.summaryText;
      AppCompatTextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.summaryToday;
      LinearLayout summaryToday = rootView.findViewById(id);
      if (summaryToday == null) {
        break missingId;
      }

      id = R.id.summaryTodayIcon;
      FontTextView summaryTodayIcon = rootView.findViewById(id);
      if (summaryTodayIcon == null) {
        break missingId;
      }

      id = R.id.summaryTomorrow;
      LinearLayout summaryTomorrow = rootView.findViewById(id);
      if (summaryTomorrow == null) {
        break missingId;
      }

      id = R.id.summaryTomorrowIcon;
      FontTextView summaryTomorrowIcon = rootView.findViewById(id);
      if (summaryTomorrowIcon == null) {
        break missingId;
      }

      id = R.id.summaryTomorrowText;
      AppCompatTextView summaryTomorrowText = rootView.findViewById(id);
      if (summaryTomorrowText == null) {
        break missingId;
      }

      id = R.id.sunDown;
      AppCompatTextView sunDown = rootView.findViewById(id);
      if (sunDown == null) {
        break missingId;
      }

      id = R.id.sunUp;
      AppCompatTextView sunUp = rootView.findViewById(id);
      if (sunUp == null) {
        break missingId;
      }

      id = R.id.temp;
      AppCompatTextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // Worked case: for a layout without tempText, the 24 lookups from C through temp succeed, id
      // becomes R.id.tempText, this lookup returns null, and the error names tempText.
      id = R.id.tempText;
      AppCompatTextView tempText = rootView.findViewById(id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tempToday;
      LinearLayout tempToday = rootView.findViewById(id);
      if (tempToday == null) {
        break missingId;
      }

      id = R.id.tempTomorrow;
      LinearLayout tempTomorrow = rootView.findViewById(id);
      if (tempTomorrow == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toDayAndTomorrowLayout;
      ConstraintLayout toDayAndTomorrowLayout = rootView.findViewById(id);
      if (toDayAndTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      LinearLayout todayLayout = rootView.findViewById(id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayTempRange;
      AppCompatTextView todayTempRange = rootView.findViewById(id);
      if (todayTempRange == null) {
        break missingId;
      }

      id = R.id.tomorrowLayout;
      LinearLayout tomorrowLayout = rootView.findViewById(id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      id = R.id.tomorrowTempRange;
      AppCompatTextView tomorrowTempRange = rootView.findViewById(id);
      if (tomorrowTempRange == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, after every child lookup has passed; a
      // root of another class throws ClassCastException here.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, C, afterDayLayout, category,
          center, dailyLayout, hourTempLayout, hourTempLinearLayout, humidityAndWind, indexLayout,
          line, location, locationLayout, nowLayout, nowLayout2, settingIcon, summaryText,
          summaryToday, summaryTodayIcon, summaryTomorrow, summaryTomorrowIcon, summaryTomorrowText,
          sunDown, sunUp, temp, tempText, tempToday, tempTomorrow, tips, titleLayout,
          toDayAndTomorrowLayout, todayLayout, todayTempRange, tomorrowLayout, tomorrowTempRange);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/entry name, ending in id/tempText in the case above, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: callers either get a fully bound instance or
    // this exception, whose message joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
