/*
 * Sends a feedback request through apiV1.sendFeedback and returns whatever that call returns.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.request.feedback.FeedbackRequest

internal suspend fun ConsumerInteractorImpl.leaveFeedbackRequest(request: FeedbackRequest) =
        apiV1.sendFeedback(request)
