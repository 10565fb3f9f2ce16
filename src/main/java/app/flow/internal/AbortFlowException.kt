package app.flow.internal

import java.util.concurrent.CancellationException

/** Ends a flow early; [owner] is the collector that aborted it. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
