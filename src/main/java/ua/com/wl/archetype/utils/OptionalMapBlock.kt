package ua.com.wl.archetype.utils

import app.ui.ext.ValueHolder

internal class OptionalMapBlock<I : Any, O : Any?>(
    private val outer: ValueHolder<I>,
    private val block: (I) -> ValueHolder<O>
) : (I) -> ValueHolder<O> {

    /**
     * The result of block is discarded, and every call ends in a NullPointerException.
     */
    override fun invoke(value: I): ValueHolder<O> {
        block(value)
        throw NullPointerException()
    }
}
