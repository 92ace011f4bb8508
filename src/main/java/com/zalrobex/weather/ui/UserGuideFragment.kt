package com.zalrobex.weather.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.gt.arch.ui.BaseArchDialogFragment
import com.gt.base.utils.setSafeOnClickListener
import com.tools.common_business.base.HighlightClickSpan
import com.tools.common_business.base.SpanUIModel
import com.tools.common_business.base.openApp
import com.tools.common_business.base.toSpan
import com.zalrobex.weather.R
import com.zalrobex.weather.databinding.FragmentUserGuideBinding

class UserGuideFragment : BaseArchDialogFragment<FragmentUserGuideBinding>() {
    companion object {
        fun newInstance(onAgree: () -> Unit): UserGuideFragment {
            return UserGuideFragment().apply {
                this.onAgree = onAgree
            }
        }
    }

    /**
     * Set only through newInstance; when null, agreeing just dismisses the dialog.
     */
    private var onAgree: (() -> Unit)? = null


    override var windowAnimations: Int = -1
    override fun getViewBinding(inflater: LayoutInflater): FragmentUserGuideBinding =
        FragmentUserGuideBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refusedUserGuideBtn.setSafeOnClickListener {
            // Refusing closes the host activity without calling onAgree, so the guide appears
            // again next launch.
            requireActivity().finish()
        }
        binding.agreeUserGuideBtn.setSafeOnClickListener {
            // The callback runs before dismissal; dismissAllowingStateLoss avoids an exception if
            // state was already saved.
            onAgree?.invoke()
            dismissAllowingStateLoss()
        }
        val content = resources.getString(R.string.user_guide_text)
        // Privacy and agreement phrases in the text become highlighted links that open their URLs.
        binding.userGuideText.text = content.toSpan(
            listOf(
                SpanUIModel(
                    resources.getString(R.string.privacy),
                    HighlightClickSpan(requireContext(), R.color.teal_200) {
                        openApp(requireContext(), requireContext().getString(R.string.privacy_url))
                    }
                ), SpanUIModel(
                    resources.getString(R.string.agreement),
                    HighlightClickSpan(requireContext(), R.color.teal_200) {
                        openApp(requireContext(), requireContext().getString(R.string.agreement_url))
                    }
                )
            )
        )
        // Without LinkMovementMethod the click spans receive no taps.
        binding.userGuideText.movementMethod = LinkMovementMethod.getInstance()
    }
}
