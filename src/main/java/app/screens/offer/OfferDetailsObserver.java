/*
 * Receives each offer passed to it as a lifecycle Observer of Offer values.
 */
package app.screens.offer;

import androidx.lifecycle.Observer;

import ua.com.wl.dlp.data.db.entities.offer.Offer;

public final class OfferDetailsObserver<T> implements Observer<Offer> {

    @Override
    public void onChanged(Offer offer) {
    }
}
