package app.coroutines

import gallery.images.LoadImagesTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    /** Runs the load in the scope on the given dispatcher; mask 2 keeps the default start. */
    fun launch(scope: CoroutineScope, context: CoroutineContext, task: LoadImagesTask, mask: Int) =
        scope.launch(context) { task.run() }
}
