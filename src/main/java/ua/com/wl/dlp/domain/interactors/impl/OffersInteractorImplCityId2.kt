package ua.com.wl.dlp.domain.interactors.impl

/**
 * Null when no profile row exists or its cityId is null.
 */
internal suspend fun OffersInteractorImpl.readCityId(): Int? =
    database.getProfileRankDao().getProfile()?.cityId
