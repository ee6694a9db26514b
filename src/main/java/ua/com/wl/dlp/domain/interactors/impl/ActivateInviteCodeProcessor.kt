/*
 * Applies a non-null invite response to local data through profileAssistant's
 * processInviteResponse.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.invite.InviteResponse
import androidx.room.withTransaction

internal suspend fun ConsumerInteractorImpl.processActivatedInvite(
        response: InviteResponse?
) {
    if (response == null) return
    with(profileAssistant) {
        // The Room transaction makes the writes from processInviteResponse commit or roll back
        // together.
        database.withTransaction {
            processInviteResponse(response)
        }
    }
}
