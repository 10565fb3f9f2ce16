package app.coroutines

import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    /** Media store queries run on the IO threads. */
    val dispatcher = Dispatchers.IO
}
