package V4

import android.view.View
import androidx.viewbinding.ViewBindings

/** The binding inflaters' view lookup: hands on to androidx's ViewBindings. */
object b_2 {
    @JvmStatic
    fun h(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
