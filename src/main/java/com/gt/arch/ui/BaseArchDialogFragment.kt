package com.gt.arch.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.gt.arch.R

/**
 * A full-screen dialog over a 20% black background.
 */
abstract class BaseArchDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    /**
     * The window animation style; -1 means no window animation.
     */
    open var windowAnimations: Int = android.R.style.Animation_Dialog

    abstract fun getViewBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black20alpha))
        )
        // Style 0 carries no animations.
        window.setWindowAnimations(if (windowAnimations == -1) 0 else windowAnimations)
    }
}
