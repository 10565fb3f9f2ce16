package app.tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** The source a service request completes (the served TaskCompletionSource), one type for all callers. */
class TaskSource : TaskCompletionSource<Any?>()
