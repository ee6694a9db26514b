package ua.com.wl.core.extensions.coroutines

import androidx.lifecycle.liveData

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow


/**
 * Launch [Flow] as LiveData with given context and stop receive data from [Flow]
 * 5 seconds after last observer gone
 * */
inline fun <T : Any> Flow<T>.asLatestLiveData(context: CoroutineContext) =
        liveData(context, 5000L) {
            // collectLatest cancels emitting a value once a newer one arrives, so only the newest
            // reaches observers.
            collectLatest { emit(it) }
        }

/**
 * Emits a value only if more than [windowDuration] ms passed since the last emitted one
 * */
fun <T> Flow<T>.throttleFirst(windowDuration: Long) =
        if (windowDuration == 0L) {
            this
        } else {
            flow {
                // Starts at 0, so the first value always passes.
                val lastEmissionTime = Ref.LongRef()
                collect { upstream ->
                    val currentTime = System.currentTimeMillis()
                    // Uses a strict comparison, so with a 1000 ms window, values emitted at 0,
                    // 1000 and 1001 ms pass at 0 and 1001.
                    val mayEmit = currentTime - lastEmissionTime.element > windowDuration
                    if (mayEmit) {
                        lastEmissionTime.element = currentTime
                        emit(upstream)
                    }
                }
            }
        }
