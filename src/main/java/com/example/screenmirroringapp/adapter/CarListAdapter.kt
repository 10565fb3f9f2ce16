/*
 * RecyclerView adapter with search. It binds car names from filteredCars, which starts as the full
 * list. Its Filter replaces that list with the matches and redraws. Filter runs performFiltering
 * on a worker thread and publishResults on the main thread, so only the main thread writes
 * filteredCars.
 */
package com.example.screenmirroringapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.screenmirroringapp.R
import com.example.screenmirroringapp.data.Car

/** Lists the cars of filteredCars; its filter matches the trimmed text in any case. */
class CarListAdapter(val context: Context, val cars: List<Car>) :
    RecyclerView.Adapter<CarListAdapter.Holder>(), Filterable {
    var filteredCars = cars

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_car, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = filteredCars[position].name
    }

    override fun getItemCount() = filteredCars.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Null text counts as empty. For example, "  van " becomes "van" and matches "Camper
            // Van".
            val query = constraint?.toString().orEmpty().trim()
            // An empty query brings back the whole cars list instead of filtering it.
            values = if (query.isEmpty()) cars else cars.filter { it.name.contains(query, ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filteredCars = results.values as List<Car>
            // Rebinds every row, since the list may have changed in any way.
            notifyDataSetChanged()
        }
    }
}
