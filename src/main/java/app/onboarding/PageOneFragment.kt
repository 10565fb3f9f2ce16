package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.r_2

import com.example.screenmirroringapp.R

/**
 * attachToRoot is false, so inflate returns the layout's own root, not the container.
 */
class PageOneFragment() : r_2() {

    /**
     * Lateinit: reading rootView before p has run throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View


    override fun p(inflater: LayoutInflater, container: ViewGroup?): View? {

        rootView = inflater.inflate(R.layout.intro_welcome, container, false)


        y()
        return rootView
    }
}
