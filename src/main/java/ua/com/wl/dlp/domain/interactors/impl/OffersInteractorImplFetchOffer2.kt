package ua.com.wl.dlp.domain.interactors.impl

private suspend fun OffersInteractorImpl.runFetchOffer(offerId: Int) =
    trySql {
        // The offer is looked up only if it is stored.
        callExists({ offersDao.hasOffer(offerId) }) {
            callUnsafeSelect { offersDao.findById(offerId) }
        }
    }
