/*
 * Hands a loaded profile to profileAssistant and ignores a null profile.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.profile.ProfileResponse

suspend fun ConsumerInteractorImpl.processLoadedProfile(profileResponse: ProfileResponse?) {
    profileResponse?.run {
        profileAssistant.processProfileResponse(this)
    }
}
