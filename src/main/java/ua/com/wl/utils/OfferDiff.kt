/*
 * Lets DiffUtil treat offers with the same id as one item and redraw a row only when equals
 * reports a change.
 */
package ua.com.wl.utils

import androidx.recyclerview.widget.DiffUtil
import ua.com.wl.dlp.data.db.entities.offer.Offer

class OfferDiff : DiffUtil.ItemCallback<Offer>() {
    override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
        return oldItem == newItem
    }
}
