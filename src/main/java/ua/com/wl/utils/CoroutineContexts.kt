/*
 * Both values resolve to Dispatchers.Main on every read, so paged lists are collected on the same
 * thread that reads them.
 */
package ua.com.wl.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main

/**
 * Where the screens collect their paged lists: the main thread, which also reads them.
 */
val pagingCoroutineContext: CoroutineContext get() = Dispatchers.Main
