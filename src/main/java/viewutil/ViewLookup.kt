package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** The binding inflaters' view lookup: hands on to androidx's ViewBindings. */
object ViewLookup {
    @JvmStatic
    fun findChildById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
