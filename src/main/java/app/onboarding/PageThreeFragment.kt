package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.r_2

import com.example.screenmirroringapp.R

class PageThreeFragment() : r_2() {


    lateinit var rootView: View


    override fun p(inflater: LayoutInflater, container: ViewGroup?): View? {

        // attachToRoot is false, so inflate returns the layout's own root, not the container.
        rootView = inflater.inflate(R.layout.intro_page_three, container, false)


        y()
        return rootView
    }

}
