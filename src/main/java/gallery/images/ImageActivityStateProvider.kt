/*
 * Returns one of three ViewModel lookup objects from an ImageActivity, chosen by kind: 0 gives the
 * factory, 1 the store, and any other value the creation extras.
 */
package gallery.images

import com.example.screenmirroringapp.ui.activities.cast.images.ImageActivity

class ImageActivityStateProvider(private val activity: ImageActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
