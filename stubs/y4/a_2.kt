// Stand-in for y4.a_2, the Google Mobile Ads future type Il uses (listener registration and value).
package y4

import java.util.concurrent.Executor

interface a_2 {
    /** Runs [listener] on [executor] once complete (at once when it already is). */
    fun a(listener: Runnable, executor: Executor)

    fun get(): Any?
}
