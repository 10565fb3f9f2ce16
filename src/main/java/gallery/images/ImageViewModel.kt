/*
 * Holds the loaded image list: writers post to mutableImages, while observers read images, which
 * is a read-only view of the same LiveData.
 */
package gallery.images

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ImageViewModel(val app: Application) : AndroidViewModel(app) {
    val mutableImages = MutableLiveData<List<ImageItem>>()
    val images: LiveData<List<ImageItem>> = mutableImages

}
