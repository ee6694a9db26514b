package ua.com.wl.dlp.domain.interactors.impl

/**
 * Reads via getRank, with SQL errors handled by trySql.
 */
internal suspend fun ConsumerInteractorImpl.fetchCurrentRank() =
        trySql {
            profileRankDao.getRank()
        }
