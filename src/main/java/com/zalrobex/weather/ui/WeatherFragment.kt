/*
 * Shows a weather screen. When the view is created, a coroutine requests a WeatherAggregate from a
 * service created through WeatherApi.weather, then fills the header text, the first two daily
 * summaries, the hourly and daily rows and a four-column index grid. After the UI is filled, it
 * asks for storage, phone-state and location permissions. Whatever the user answers, it continues
 * to a battery-optimization step gated by MyApp. The launcher registered in onCreate calls the
 * overlay-permission check when the system settings screen closes, so the flow runs fetch, build
 * UI, permissions, battery request, overlay dialog.
 */
package com.zalrobex.weather.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gt.arch.ui.BaseFragment
import com.gt.base.ext.dp2px
import com.permissionx.guolindev.PermissionX
import com.zalrobex.weather.MyApp
import com.zalrobex.weather.api.WeatherAggregate
import com.zalrobex.weather.api.WeatherApi
import com.zalrobex.weather.databinding.FragmentWeatherBinding
import com.zalrobex.weather.databinding.ItemDayTempBinding
import com.zalrobex.weather.databinding.ItemHourTempBinding
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {
    /**
     * Registered in onCreate because Activity Result launchers must be registered before the
     * fragment is started; ignoreBattery launches it later.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Lazy, so requireContext runs only on first use after attachment; the same adapter is reused
     * by every buildUI call.
     */
    private val indexAdapter: IndexAdapter by lazy {
        IndexAdapter(requireContext())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentWeatherBinding {
        return FragmentWeatherBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result code is never read, so the overlay check runs however the settings screen was
        // closed.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                //弹出 Dialog
                showAlertDialog()
            }

    }

    override fun observeViewModel() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingIcon.setOnClickListener {
            SettingFragment.newInstance().show(parentFragmentManager, "SettingFragment")
        }

        fetchWeather()
    }

    private fun fetchWeather() {

        // Any exception from the request or from buildUI is only printed. This includes a
        // non-numeric icon code or an unparseable time string, and nothing is shown to the user.
        lifecycleScope.launch {
            val api =
                WeatherApi.weather.create(WeatherApi::class.java)
            try {
                val weather = api.requestWeather()
                buildUI(weather)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun buildUI(data: WeatherAggregate) {
        binding.location.text = data.data.location.name
        binding.temp.text = data.data.now.temp
        binding.tempText.text = data.data.now.text
        binding.humidityAndWind.text =
            "湿度 " + data.data.now.humidity + "%  |  " + data.data.now.windDir + " " + data.data.now.windScale + "级"
        binding.category.text = data.data.air.category + " " + data.data.air.pm10
        binding.tips.text = data.data.tips

        binding.toDayAndTomorrowLayout.visibility = View.VISIBLE
        // firstOrNull leaves the today views untouched when the daily list is empty.
        val daily = data.data.daily.firstOrNull()
        if (daily != null) {
            binding.sunUp.text = daily.sunrise
            binding.sunDown.text = daily.sunset
            binding.todayTempRange.text = daily.tempMin + "/" + daily.tempMax

            // icon code is mapped to a glyph of the icon font
            binding.summaryTodayIcon.text =
                Html.fromHtml("&#xF" + (daily.iconDay.toInt() + 1) + ";")
            binding.summaryText.text = daily.textDay
        }

        // This size check prevents an IndexOutOfBoundsException when only one day is returned.
        if (data.data.daily.size > 1) {
            val daily = data.data.daily[1]
            binding.tomorrowTempRange.text = daily.tempMin + "/" + daily.tempMax
            binding.summaryTomorrowIcon.text =
                Html.fromHtml("&#xF" + (daily.iconDay.toInt() + 1) + ";")
            binding.summaryTomorrowText.text = daily.textDay
        }


        binding.hourTempLayout.visibility = View.VISIBLE
        // Clearing first stops repeated buildUI calls from appending a second set of hour cells.
        binding.hourTempLinearLayout.removeAllViews()
        data.data.hourly.forEach {
            // The position found here only decides which cells get the outer margins below.
            val index = data.data.hourly.indexOf(it)
            val vb = ItemHourTempBinding.inflate(layoutInflater)
            vb.time.text = timeToHour(it.fxTime)
            // The icon code plus one is appended as hex digits, so code "100" becomes "&#xF101;",
            // the character U+F101.
            vb.icon.text = Html.fromHtml("&#xF" + (it.icon.toInt() + 1) + ";")
            vb.desc.text = it.text
            vb.temp.text = it.temp + "℃"
            // Each hour cell is 50dp wide. Only the first and last cells get a 20dp margin, which
            // insets the row at both ends.
            val layoutParams = LinearLayout.LayoutParams(requireContext().dp2px(50F), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                if (index == 0) {
                    marginStart = requireContext().dp2px(20F)
                }
                if (index == data.data.hourly.size - 1) {
                    marginEnd = requireContext().dp2px(20F)
                }
            }
            binding.hourTempLinearLayout.addView(vb.root, layoutParams)
        }


        binding.dailyLayout.visibility = View.VISIBLE
        // This container is also cleared first, so daily rows never duplicate across refreshes.
        binding.afterDayLayout.removeAllViews()
        data.data.daily.forEach {
            val vb = ItemDayTempBinding.inflate(layoutInflater)
            vb.time.text = timeToDay(it.fxDate)
            vb.icon.text = Html.fromHtml("&#xF" + (it.iconDay.toInt() + 1) + ";")
            vb.desc.text = it.textDay
            vb.temp.text = "${it.tempMin}°~${it.tempMax}°"
            // Day rows have a fixed 50dp height.
            binding.afterDayLayout.addView(
                vb.root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, requireContext().dp2px(50F))
            )
        }

        binding.indexLayout.visibility = View.VISIBLE
        // The layout manager and adapter are reassigned on every call; updateData then replaces
        // the grid contents.
        binding.indexLayout.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.indexLayout.adapter = indexAdapter
        indexAdapter.updateData(data.data.indices)

        // Runs only after a successful fetch, because buildUI is reached only in that case.
        PermissionX.init(requireActivity())
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "我们需要这些权限", "下一步", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "前往设置打开权限", "去设置", "取消")
            }
            .request { _, _, _ ->
                ignoreBattery()
            }

    }

    private fun timeToHour(time: String): String {
        // "+08:00" holds no pattern letters, so it is matched as literal text and the time is read
        // in the device zone. A suffix like "T14:00+08:00" gives "14:00", and any other offset
        // makes parse throw.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm+08:00")
        val parse = sdf.parse(time)
        return SimpleDateFormat("HH:mm").format(parse!!)
    }

    private fun timeToDay(time: String): String {
        // Example: a date whose month is 03 and day is 05 becomes "03/05". A malformed string
        // throws from parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val parse = sdf.parse(time)
        return SimpleDateFormat("MM/dd").format(parse!!)
    }

    private fun showAlertDialog() {
        // canDrawOverlays exists only from API 23, so below that no dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(requireContext())) {
                ShowAlertFragment().show(childFragmentManager, "ShowAlertFragment")
            }
        }
    }

    /**
     * 加入应用白名单
     */
    private fun ignoreBattery() {

        // Returns silently when the application object is not MyApp.
        val myApp = requireActivity().application as? MyApp ?: return

        // The whole whitelist request is skipped unless MyApp enables background service.
        if (!myApp.allowBackgroundService) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent().apply {
                action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                data = Uri.parse("package:${requireContext().packageName}")
            }
            // This goes through the launcher, so closing the system screen leads to
            // showAlertDialog via the callback set in onCreate.
            startActivityLaunch.launch(intent)
        } else {
            showAlertDialog()
        }

    }

    companion object {
        /**
         * The fragment takes no arguments, so a plain constructor call is enough.
         */
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }
}
