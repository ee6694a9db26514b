/*
 * Top-level shortcuts to the IO and Default coroutine dispatchers.
 */
package ua.com.wl.dlp.core.extensions

import kotlinx.coroutines.Dispatchers

val ioDispatcher = Dispatchers.IO

val defaultDispatcher = Dispatchers.Default
