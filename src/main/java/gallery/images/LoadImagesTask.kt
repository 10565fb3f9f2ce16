/*
 * Queries MediaStore for external images, newest first, and posts their content URIs to the view
 * model's image list. Only the _ID column is read, and each URI is built by appending that id to
 * the collection URI. A SecurityException or any other exception is logged, and nothing is posted.
 */
package gallery.images

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log

class LoadImagesTask(private val viewModel: ImageViewModel) {
    /** The form CoroutineLauncher is handed; the continuation is not used. */
    constructor(viewModel: ImageViewModel, continuation: Any?) : this(viewModel)

    fun run() {
        val imageList = mutableListOf<ImageItem>()
        val contentResolver: ContentResolver = viewModel.app.getContentResolver()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Images.Media._ID)
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        try {
            // If query returns null, use is skipped and the empty list is still posted.
            contentResolver.query(collection, projection, null, null, sortOrder)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    // For example, an id of 42 becomes the collection URI followed by "/42".
                    val uri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn))
                    imageList.add(ImageItem().apply { this.uri = uri })
                }
            }
            // postValue can be called off the main thread, and observers receive the list on the
            // main thread.
            viewModel.mutableImages.postValue(imageList)
        } catch (e: SecurityException) {
            Log.e("ImageViewModel", "Permission denied: ${e.localizedMessage}")
        } catch (e: Exception) {
            Log.e("ImageViewModel", "Failed to load images: ${e.localizedMessage}")
        }
    }
}
