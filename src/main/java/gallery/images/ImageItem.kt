/*
 * Mutable holder for one media item; the uri stays null until it is set.
 */
package gallery.images

import android.net.Uri

/** One image or video of the media store, by its content uri. */
class ImageItem {
    var uri: Uri? = null
}
