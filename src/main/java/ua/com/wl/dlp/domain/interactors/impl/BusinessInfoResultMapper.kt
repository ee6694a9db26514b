/*
 * Unwraps a single business-info response to its result, giving null when the response or its
 * result is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.SingleResponse
import app.api.response.business.BusinessInfo

internal object BusinessInfoResultMapper : Function1<SingleResponse<BusinessInfo>?, BusinessInfo?> {
    override fun invoke(response: SingleResponse<BusinessInfo>?): BusinessInfo? {
        return response?.result
    }
}
