/*
 * Holds one shared composable lambda in a static field, created untracked with a fixed key around
 * `ComposableSingletons$MapScreenKt$1`.INSTANCE.
 */
package ua.com.wl.presentation.screens.establishments

import androidx.compose.runtime.internal.ComposableLambdaImpl

class `ComposableSingletons$MapScreenKt` {

    companion object {
        @JvmField
        val `lambda-1` = ComposableLambdaImpl(
            key = -76083148,
            tracked = false,
            block = `ComposableSingletons$MapScreenKt$1`.INSTANCE
        )
    }
}
