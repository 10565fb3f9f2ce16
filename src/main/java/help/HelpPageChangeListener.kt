/*
 * Keeps the help pager's three buttons in step with the selected page. All three visibilities are
 * recomputed on every page change from the size of the fragment list.
 */
package help

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.screenmirroringapp.ui.activities.more.help.HelpActivity

/** Shows Get started on the first page, All done on the last and Skip in between. */
class HelpPageChangeListener(val activity: HelpActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val last = activity.fragmentsList.size - 1
        activity.binding.btnGetStarted.visibility = if (position == 0) View.VISIBLE else View.GONE
        activity.binding.btnAllDone.visibility = if (position == last) View.VISIBLE else View.GONE
        // For 4 pages, last is 3: page 0 shows Get started, pages 1 and 2 show Skip, and page 3
        // shows All done. With a single page, both Get started and All done show.
        activity.binding.btnSkip.visibility = if (position in 1 until last) View.VISIBLE else View.GONE
    }
}
