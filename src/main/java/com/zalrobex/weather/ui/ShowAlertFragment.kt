package com.zalrobex.weather.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import com.gt.arch.ui.BaseArchDialogFragment
import com.zalrobex.weather.databinding.FragmentAlertBinding

class ShowAlertFragment : BaseArchDialogFragment<FragmentAlertBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FragmentAlertBinding {
        return FragmentAlertBinding.inflate(inflater)
    }

    override var windowAnimations: Int = -1

    private val REQUEST_CODE_ALERT = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.background = null
        binding.wifi.text = "允许开启悬浮窗"
        binding.content.text = "开启悬浮窗，时刻保护您的手机安全"
        binding.upBtn.text = "立即开启"
        binding.upBtn.setOnClickListener {
            requestFloatPermission(requireActivity())
        }
    }

    // Opens the system screen for granting the overlay permission
    private fun requestFloatPermission(context: Activity) {
        // The overlay settings screen exists only from API 23. On older versions the button does
        // nothing and the dialog stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package: URI opens this app's own entry.
            intent.data = Uri.parse("package:${context.packageName}")
            // The result goes to the activity, not this fragment, under request code 3.
            context.startActivityForResult(intent, REQUEST_CODE_ALERT)
            dismiss()
        }
    }

}
