package select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Repeats a select built by [builder] for as long as the chosen clause returns `true`.
 */
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    while (true) {
        // Each round uses a fresh SelectInstance, and clauses register in declaration order
        // without shuffling.
        val again = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val select = SelectInstance<Boolean>(uCont)
            try {
                select.builder()
            } catch (e: Throwable) {
                select.handleBuilderException(e)
            }
            select.getResult()
        }
        // A clause returning false ends the loop.
        if (!again)
            break
    }
}
