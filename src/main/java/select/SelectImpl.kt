/*
 * Collects select clauses as deferred lambdas and registers them on a single SelectInstance when
 * await runs. Each register method only queues a closure; await shuffles the queue, runs each
 * closure against the shared instance, then returns the instance's result. Exceptions from
 * registration go to handleBuilderException.
 */
package select

import kotlin.coroutines.Continuation

internal class SelectImpl<R>(uCont: Continuation<R>) : SelectBuilder<R> {
    val instance = SelectInstance<R>(uCont)
    val clauses = ArrayList<() -> Unit>()

    override fun <Q> registerChannelClause(receiver: SelectChannelReceiver<out Q>, block: suspend (Q) -> R) {
        clauses.add { receiver.registerSelectClause1(instance, block) }
    }

    override fun <P, Q> registerParamClause(receiver: SelectParamReceiver<in P, out Q>, param: P, block: suspend (Q) -> R) {
        clauses.add { receiver.registerSelectClause2(instance, param, block) }
    }

    override fun registerClause(receiver: SelectClauseReceiver, block: suspend () -> R) {
        clauses.add { receiver.registerSelectClause0(instance, block) }
    }

    override fun registerTimeoutClause(timeMillis: Long, block: suspend () -> R) {
        clauses.add { instance.onTimeout(timeMillis, block) }
    }

    fun resumeWithException(e: Throwable) {
        instance.handleBuilderException(e)
    }

    fun await(): Any? {
        // Skips registration when the instance is already selected, so clauses are not registered
        // after a choice has been made.
        if (!instance.isSelected()) {
            try {
                // clauses are registered in random order
                clauses.shuffle()
                clauses.forEach {
                    it()
                }
            } catch (e: Throwable) {
                instance.handleBuilderException(e)
            }
        }
        return instance.getResult()
    }
}
