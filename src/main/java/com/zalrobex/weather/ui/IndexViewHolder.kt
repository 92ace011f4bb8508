package com.zalrobex.weather.ui

import com.tools.wifi.ui.base.BaseViewHolder
import com.zalrobex.weather.api.WeatherAggregate
import com.zalrobex.weather.databinding.ItemIndexBinding

class IndexViewHolder(private val viewBinding: ItemIndexBinding) : BaseViewHolder<WeatherAggregate.Data.Index>(viewBinding) {
    override fun bindData(obj: WeatherAggregate.Data.Index) {
        // The icon is found by name: for example, type 3 loads drawable ic_3.
        viewBinding.icon.setImageDrawable(viewBinding.root.context.getDrawableByName("ic_${obj.type}"))
        viewBinding.name.text = obj.name
        viewBinding.desc.text = obj.category
    }
}
