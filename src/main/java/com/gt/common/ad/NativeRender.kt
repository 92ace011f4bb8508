/*
 * Renders a mediation native ad into a view-binding layout, in one of two modes. The SDK calls
 * createView, which inflates the layout and keeps its binding, and then calls renderAdView, which
 * writes into that binding, so the two must run in that order on the same instance. Express ads
 * get only the network's media view in a 1:0.78 frame. Self-rendered ads get a 16:9 frame holding
 * the media view or main image, plus title, description and an optional button and border. The
 * views to make clickable are gathered in mClickView for callers to read after rendering.
 */
package com.gt.common.ad

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.gt.base.ext.isVisibility
import com.gt.common.ad.databinding.NativeRenderLayoutBinding

/**
 * showDownloadBtn and showBorder apply only to self-rendered ads. A textColor other than white is
 * pushed to the direct TextView children of the root.
 */
class NativeRender(
    mContext: Context,
    private val showDownloadBtn: Boolean,
    private val showBorder: Boolean,
    private val textColor: Int = Color.WHITE
) : ATNativeAdRenderer<CustomNativeAd> {
    var isSelfHandleDownloadConfirm: Boolean = false
    var mCloseView: View? = null
    var mNetworkFirmId: Int = 0
    var mContext: Context
    var mClickView: MutableList<View> = ArrayList()
    var mClickDownloadDirectViews: MutableList<View> = ArrayList()
    /**
     * Set by createView. Calling renderAdView first throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NativeRenderLayoutBinding

    init {
        this.mContext = mContext
    }

    fun setWhetherSettingDownloadConfirmListener(isSelfHandleDownloadConfirm: Boolean) {
        this.isSelfHandleDownloadConfirm = isSelfHandleDownloadConfirm
    }

    override fun createView(context: Context, networkFirmId: Int): View {
        // Each call replaces binding, so renderAdView writes into the most recently created layout
        // rather than into its view argument.
        binding = NativeRenderLayoutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun renderAdView(view: View, ad: CustomNativeAd) {
        // Clears the previous ad's click views and media so they do not pile up across renders.
        mClickView.clear()
        binding.nativeAdTitle.text = ""
        binding.nativeAdContentImageArea.removeAllViews()
        // The width is the area's current width, which is 0 if the area has not been laid out yet.
        val adMediaView = ad.getAdMediaView(
            binding.nativeAdContentImageArea,
            binding.nativeAdContentImageArea.width
        )

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER

        if (ad.isNativeExpress) {
            binding.nativeAdTitle.visibility = View.GONE
            binding.nativeAdInstallBtn.visibility = View.GONE
            binding.nativeAdContentImageArea.setBackgroundColor(Color.parseColor("#CDFFFFFF"))
            val set = ConstraintSet()
            set.clone(binding.root)
            // The back layout's height becomes 0.78 of its width, e.g. 360 px wide gives about 281
            // px tall.
            set.setDimensionRatio(binding.backLayout.id, "1:0.78");
            set.applyTo(binding.root);
            // A view may have only one parent, so it is detached before being added here. Without
            // a media view from the network the area stays empty.
            if (adMediaView != null) {
                if (adMediaView.parent != null) {
                    (adMediaView.parent as ViewGroup).removeAllViews()
                }
                binding.nativeAdContentImageArea.addView(
                    adMediaView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } else {
            binding.nativeAdTitle.visibility = View.VISIBLE
            binding.nativeAdInstallBtn.isVisibility { showDownloadBtn }
            binding.animationView.isVisibility { showBorder }
            binding.nativeAdContentImageArea.setBackgroundColor(Color.TRANSPARENT)
            val set = ConstraintSet()
            set.clone(binding.root)
            // A 16:9 ratio makes, e.g., a 320 px wide frame 180 px tall.
            set.setDimensionRatio(binding.backLayout.id, "16:9");
            set.applyTo(binding.root);
            if (adMediaView != null) {
                // This empties the whole old parent, not just the media view.
                if (adMediaView.parent != null) {
                    (adMediaView.parent as ViewGroup).removeAllViews()
                }
                binding.nativeAdContentImageArea.addView(adMediaView, params)
            } else {
                // No media view from the network: fall back to the main image
                val imageView = ATNativeImageView(mContext)
                imageView.setImage(ad.mainImageUrl)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.nativeAdContentImageArea.addView(
                    imageView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Only this fallback image is made clickable; a network media view is never added
                // to mClickView.
                mClickView.add(imageView)
            }
            // With an empty title, adText keeps whatever text the layout already holds.
            if (ad.title.isNotEmpty())
                binding.adText.text = ad.title

            binding.nativeAdTitle.text = ad.descriptionText
            mClickView.add(binding.nativeAdTitle)
            mClickView.add(binding.nativeAdInstallBtn)

            // Only direct children of the root are recolored, so TextViews nested in inner layouts
            // keep their color.
            if (textColor != Color.WHITE){
                binding.root.children
                    .filter { it is TextView }
                    .map { it as TextView }
                    .forEach { it.setTextColor(textColor) }
            }
        }
    }

    /**
     * Returns the live list, whose contents change on the next renderAdView.
     */
    fun getClickView(): List<View> {
        return mClickView
    }

    fun setCloseView(closeView: ImageView?) {
        mCloseView = closeView
    }

    fun getDownloadDirectViews(): List<View> {
        return mClickDownloadDirectViews
    }
}
