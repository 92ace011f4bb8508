package com.zalrobex.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.anythink.core.api.ATAdInfo
import com.tools.common_business.base.BaseAdDialogFragment
import com.tools.common_business.base.openApp
import com.zalrobex.weather.R
import com.zalrobex.weather.databinding.FragmentSettingBinding

class SettingFragment: BaseAdDialogFragment<FragmentSettingBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            // If showRewardVideo returns false, dismiss now. Otherwise onRewardedVideoAdClosed
            // dismisses later.
            if (!showRewardVideo("")) {
                dismiss()
            }
        }
        binding.privacy.setOnClickListener {
            openApp(requireContext(), getString(R.string.privacy_url))
        }
        binding.user.setOnClickListener {
            openApp(requireContext(), getString(R.string.agreement_url))
        }
        // If the native ad isn't ready yet, onNativeAdLoaded shows it later.
        if (isNativeReady()) {
            showNativeAd("", binding.adContainer, false, true)
        }
    }

    override fun onNativeAdLoaded() {
        super.onNativeAdLoaded()
        showNativeAd("", binding.adContainer, false, true)
    }

    /**
     * Dismisses whether or not a reward was earned.
     */
    override fun onRewardedVideoAdClosed(info: ATAdInfo?, hasReward: Boolean) {
        super.onRewardedVideoAdClosed(info, hasReward)
        dismiss()
    }

    companion object {

        fun newInstance(): SettingFragment {
            return SettingFragment()
        }

    }
}
