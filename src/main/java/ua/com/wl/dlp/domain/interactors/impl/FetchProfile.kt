package ua.com.wl.dlp.domain.interactors.impl

/**
 * Reads via getProfile, with SQL errors handled by trySql.
 */
internal suspend fun ConsumerInteractorImpl.fetchProfile() =
        trySql {
            profileRankDao.getProfile()
        }
