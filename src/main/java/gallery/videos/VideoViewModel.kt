/*
 * Queries the media store for video ids on the calling thread and publishes them as ImageItem uris
 * through the videos LiveData. Observers read the list from that LiveData. Each call builds a new
 * list and replaces the previous value.
 */
package gallery.videos

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import gallery.images.ImageItem

class VideoViewModel(val app: Application) : AndroidViewModel(app) {
    val videos = MutableLiveData<List<ImageItem>>()

    /** Lists the phone's videos newest first, as LoadImagesTask lists the images. */
    fun loadVideos() {
        val videoList = mutableListOf<ImageItem>()
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        try {
            // Only the _ID column is fetched. Each uri is rebuilt from the collection uri plus
            // that id, so id 42 becomes the collection uri followed by /42.
            app.contentResolver.query(collection, arrayOf(MediaStore.Video.Media._ID), null, null,
                "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    videoList.add(ImageItem().apply { uri = ContentUris.withAppendedId(collection, cursor.getLong(0)) })
                }
            }
            // postValue lets this run off the main thread. A null cursor still posts an empty
            // list, while a SecurityException posts nothing at all.
            videos.postValue(videoList)
        } catch (e: SecurityException) {
            Log.e("VideoViewModel", "Permission denied: ${e.localizedMessage}")
        }
    }
}
