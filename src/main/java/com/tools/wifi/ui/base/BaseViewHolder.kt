package com.tools.wifi.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open abstract class BaseViewHolder<out T>(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun bindData(obj: @UnsafeVariance T)
}
