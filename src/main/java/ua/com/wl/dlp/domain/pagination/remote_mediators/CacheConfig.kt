/*
 * Carries one flag, useDbCache, that says whether the database cache is used.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators

data class CacheConfig(
    val useDbCache: Boolean,
)
