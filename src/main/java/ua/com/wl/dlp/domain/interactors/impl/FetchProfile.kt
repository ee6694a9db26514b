package ua.com.wl.dlp.domain.interactors.impl

/**
 * Reads via loadFirstItems, with SQL errors handled by trySql.
 */
internal suspend fun ConsumerInteractorImpl.fetchProfile() =
        trySql {
            profileRankDao.loadFirstItems()
        }
