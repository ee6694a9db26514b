/*
 * Forwards each Boolean emitted by an observed LiveData into the valueSink of an
 * OffersAdapter.OfferItemViewHolder via setValueOnAnyThread; variants 0 and 1 take the same
 * action.
 */
package ua.com.wl.presentation.screens.offers;

import ua.com.wl.core.extensions.lifecycle.LiveDataExtKt;

import androidx.lifecycle.Observer;

public final class BooleanBindingObserver<T> implements Observer<Boolean> {
    public final int variant;
    /**
     * Cast to OffersAdapter.OfferItemViewHolder on every call, so it must be one.
     */
    public final Object target;

    public BooleanBindingObserver(int i, Object obj) {
        variant = i;
        target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            app.ui.ext.LiveDataExtKt.setValueOnAnyThread(((OffersAdapter.OfferItemViewHolder) this.target).valueSink, bool);
            return;
        }
        app.ui.ext.LiveDataExtKt.setValueOnAnyThread(((OffersAdapter.OfferItemViewHolder) this.target).valueSink, bool);
    }
}
