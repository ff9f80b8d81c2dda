// Stand-in for androidx.work.Worker and WorkerParameters: a unit of background work that runs
// doWork and answers a Result. No WorkManager scheduler is rebuilt; whoever runs the work calls
// doWork.
package androidx.work

import android.content.Context

/** What the worker is run with; the app reads none of it. */
class WorkerParameters

abstract class Worker(context: Context, workerParams: WorkerParameters) {

    val applicationContext: Context = context.applicationContext

    abstract fun doWork(): Result

    /** The outcome of one run of doWork. */
    class Result private constructor(val isSuccess: Boolean) {
        companion object {
            @JvmStatic
            fun success(): Result = Result(true)
        }
    }
}
