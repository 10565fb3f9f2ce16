/*
 * Shows a searchable list of supported devices. onCreate sets up a single-column grid, fills it
 * through CarListAdapter with the entries from CarRepository.cars, and sends each change to the
 * search field's text to the adapter's filter. The adapter is kept in a lateinit field so the
 * search callback can reach it.
 */
package com.example.screenmirroringapp.ui.activities.more

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.inject.BindingActivity
import app.more.SupportedDevicesBindingFactory
import com.example.screenmirroringapp.adapter.CarListAdapter
import com.example.screenmirroringapp.data.CarRepository
import com.example.screenmirroringapp.databinding.ActivitySupportedDevicesBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportedDevicesActivity : BindingActivity<ActivitySupportedDevicesBinding>(SupportedDevicesBindingFactory) {
    override val appBarLayout: AppBarLayout? get() = binding.appBar
    override val scrollTarget: View? get() = binding.list
    override val showAds: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { finish() }

        // A span count of 1 lays the grid out as one item per row.
        val layoutManager = GridLayoutManager(this, 1)
        binding.list.layoutManager = layoutManager

        // The adapter is assigned before the search listener is registered, so the field is set by
        // the time any text change fires.
        adapterCars = CarListAdapter(this, CarRepository.cars)
        binding.list.adapter = adapterCars

        // Filtering runs on every text change, with the full current text. The safe call means
        // typing does nothing if the adapter returns no filter.
        binding.search.doOnTextChanged { text, start, before, count ->
            adapterCars.filter?.filter(text)
        }
    }

    /**
     * It is set only in onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterCars: CarListAdapter
}
