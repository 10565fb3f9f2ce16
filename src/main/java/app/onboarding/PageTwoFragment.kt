package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.screenmirroringapp.R

/**
 * Shows the intro_page_two layout as one onboarding page. rootView is assigned only in
 * onCreateView, which returns the inflated view unattached.
 */
class PageTwoFragment() : Fragment() {


    lateinit var rootView: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.intro_page_two, container, false)



        return rootView
    }


}
