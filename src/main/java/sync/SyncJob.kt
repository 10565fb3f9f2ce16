package sync

import scheduling.SchedulerImpl

/** A job that runs [work] through [scheduler]. */
class SyncJob(@JvmField val scheduler: SchedulerImpl, @JvmField val work: Runnable)
