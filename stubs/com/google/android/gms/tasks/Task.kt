// Stand-in for com.google.android.gms.tasks (Task, OnSuccessListener, OnFailureListener): the
// outcome of a Play Services call. Every task here is complete when it is returned, so a listener
// added to it runs at once on the caller's thread.
package com.google.android.gms.tasks

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<TResult> private constructor(private val result: TResult?, private val exception: Exception?) {

    /**
     * Play Services calls this listener on the main thread; here it runs inline.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(result as TResult)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        if (exception != null) listener.onFailure(exception)
        return this
    }

    internal companion object {
        fun <T> succeeded(result: T): Task<T> = Task(result, null)
        fun <T> failed(exception: Exception): Task<T> = Task(null, exception)
    }
}
