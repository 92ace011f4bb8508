/*
 * Base RecyclerView adapter that keeps its items in one mutable list and notifies the view after
 * each change. Subclasses supply the view holders and the binding.
 */
package com.tools.common_business.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.wifi.ui.base.BaseViewHolder

abstract class BaseAdapter<T>: RecyclerView.Adapter<BaseViewHolder<T>>() {
    val data = mutableListOf<T>()

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    fun getDataList(): List<T> =data

    /**
     * Clears the list, copies in the items from datas, then redraws every row.
     */
    fun updateData(datas: List<T>){
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Index must be in 0 until data.size, or the list throws.
     */
    fun updateData(index:Int,data: T){
        this.data[index]=data
        notifyItemChanged(index)
    }
    fun removeData(index:Int,data: T){
        this.data.remove(data)
        notifyDataSetChanged()
    }
    /**
     * Index may equal data.size to append; a larger index throws.
     */
    fun insertData(index:Int,data: T){
        this.data.add(index,data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  if (data.isNotEmpty()) data.size else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
    }

}
