/*
 * Fetches groups from apiV2 through callDefault and maps the wrapped response to its result, which
 * may be null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result

internal suspend fun ConsumerInteractorImpl.loadClosedGroups(): Result<List<Any>?> {
    return callDefault {
        apiV2.getGroup()
    }.map {
        it?.result
    }
}
