/*
 * Three interfaces. The first is a listener: its start, end and cancel callbacks receive the
 * source, while its pause and resume callbacks do not. The second is a marker type for sources,
 * and the third is a notifier that delivers one callback to one listener.
 */
package app.listeners

/**
 * Hears the stages of a state source.
 */
interface StateListener {
    fun onStarted(source: StateSource)
    fun onEnded(source: StateSource)
    fun onCancelled(source: StateSource)
    fun onPaused()
    fun onResumed()
}

interface StateSource

/**
 * Tells one listener of one stage.
 */
interface ListenerNotifier {
    fun notifyListener(listener: StateListener, source: StateSource)
}
