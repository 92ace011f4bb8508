package com.zalrobex.weather.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tools.common_business.base.BaseAdapter
import com.tools.wifi.ui.base.BaseViewHolder
import com.zalrobex.weather.api.WeatherAggregate
import com.zalrobex.weather.databinding.ItemIndexBinding

class IndexAdapter(context: Context) : BaseAdapter<WeatherAggregate.Data.Index>() {

    /**
     * Created once from the adapter's context and reused for every row.
     */
    private var layoutInflater = LayoutInflater.from(context)

    /**
     * viewType is ignored, so every row is an IndexViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WeatherAggregate.Data.Index> {
        val v = ItemIndexBinding.inflate(layoutInflater, parent, false)
        return IndexViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WeatherAggregate.Data.Index>, position: Int) {
        holder.bindData(data[position])
    }
}
