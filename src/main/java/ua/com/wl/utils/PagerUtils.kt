/*
 * Builds Paging configurations with placeholders on and at most 48 items kept; the fixed config
 * uses pages of 4, the default uses pages of 10 fetched 5 ahead.
 */
package ua.com.wl.utils

import androidx.paging.PagingConfig

fun pagingConfig() = PagingConfig(
    pageSize = 4,
    prefetchDistance = 3,
    enablePlaceholders = true,
    initialLoadSize = 4,
    maxSize = 48,
)

/**
 * Paging requires maxSize ≥ pageSize + 2 × prefetchDistance, so that sum must stay at or below 48;
 * initialLoadKeys becomes initialLoadSize.
 */
fun createPagingConfig(
    pageSize: Int,
    initialLoadKeys: Int,
    prefetchDistance: Int,
) = PagingConfig(
    pageSize = pageSize,
    prefetchDistance = prefetchDistance,
    enablePlaceholders = true,
    initialLoadSize = initialLoadKeys,
    maxSize = 48,
)

fun defaultPagingConfig() = createPagingConfig(
    pageSize = 10,
    initialLoadKeys = 10,
    prefetchDistance = 5,
)
