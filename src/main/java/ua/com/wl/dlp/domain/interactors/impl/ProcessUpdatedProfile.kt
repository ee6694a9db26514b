/*
 * Hands an updated profile to profileAssistant and skips a null profile.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.profile.ProfileResponse

suspend fun ConsumerInteractorImpl.processUpdatedProfile(profileResponse: ProfileResponse?) {
    profileResponse?.let {
        profileAssistant.processProfileResponse(it)
    }
}
