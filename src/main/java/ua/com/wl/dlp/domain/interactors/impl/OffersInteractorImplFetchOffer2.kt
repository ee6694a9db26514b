package ua.com.wl.dlp.domain.interactors.impl

private suspend fun OffersInteractorImpl.runFetchOffer(offerId: Int) =
    trySql {
        // The offer is looked up only if a notification exists for it.
        callExists({ offersDao.hasOffer(offerId) }) {
            callUnsafeSelect { offersDao.findById(offerId) }
        }
    }
