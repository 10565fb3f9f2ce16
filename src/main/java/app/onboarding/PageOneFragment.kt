/*
 * Shows the intro_welcome layout as one onboarding page. onCreateView inflates it with
 * attachToRoot false, because the fragment manager adds the returned view to the container itself.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.screenmirroringapp.R

class PageOneFragment() : Fragment() {

    /**
     * Lateinit: reading rootView before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.intro_welcome, container, false)


        return rootView
    }
}
