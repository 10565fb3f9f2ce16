package gallery.videos

import android.app.Application
import gallery.images.ImageViewModel

/** Holds the phone's videos, loaded like the images (LoadImagesTask on the video collection). */
class VideoViewModel(app: Application) : ImageViewModel(app)
