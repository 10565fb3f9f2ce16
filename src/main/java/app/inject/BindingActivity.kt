/*
 * Generic base activity built from a binding inflater lambda. onCreate may turn on edge-to-edge,
 * then runs the parent's setup, inflates the binding and shows it. It then attaches inset
 * listeners to the views that subclasses expose. Subclasses override the open properties to name
 * an app bar, a content view or a scroll target; a null value means that view gets no listener.
 */
package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.billing.ResultCallback
import com.example.screenmirroringapp.datastore.BaseActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * Base of the app's screens: inflates the binding and sets it as content before the subclass's
 * onCreate body runs, and pads the app bar and the content for the system bars.
 */
abstract class BindingActivity<B : ViewBinding>(val bindingInflater: (LayoutInflater) -> B) : BaseActivity() {
    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so
     * subclasses must use it only after calling super.onCreate.
     */
    lateinit var binding: B

    open val appBarLayout: AppBarLayout? get() = null
    open val contentView: View? get() = null
    open val scrollTarget: View? get() = null
    open val showAds: Boolean get() = true
    open val isCustomToolbar: Boolean get() = false

    open fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs only when isFullScreen returns true, which is the default, and always before
        // super.onCreate.
        if (isFullScreen()) enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        (appBarLayout ?: contentView)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ResultCallback(6)) }
        scrollTarget?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ResultCallback(0)) }
    }
}
