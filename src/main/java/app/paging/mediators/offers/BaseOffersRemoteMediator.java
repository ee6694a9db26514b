/*
 * Abstract base for the offer mediators that turns a flag mask into the maxPage and CacheConfig
 * given to AbsRemoteMediator. initialPage is passed through unchanged.
 */
package app.paging.mediators.offers;

import app.cache.config.CacheConfig;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.offers.OfferSummary;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

public abstract class BaseOffersRemoteMediator extends AbsRemoteMediator<PagedResponse<OfferSummary>, OfferSummary, Offer> {
  // Flag bit 2 selects the default maxPage (-1), bit 4 the default cache config.
  public BaseOffersRemoteMediator(
      int initialPage,
      int maxPage,
      CacheConfig cacheConfig,
      int flags) {
    // The bits are tested independently. Flags 6 applies both defaults, 4 only the config, 2 only
    // maxPage, and 0 neither.
    super(initialPage,
        (flags & 2) != 0 ? -1 : maxPage,
        (flags & 4) != 0 ? new CacheConfig(false, 1) : cacheConfig);
  }
}
