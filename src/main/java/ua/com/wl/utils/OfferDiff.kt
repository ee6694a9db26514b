package ua.com.wl.utils

import androidx.recyclerview.widget.DiffUtil
import ua.com.wl.dlp.data.db.entities.offer.Offer

class OfferDiff : DiffUtil.ItemCallback<Offer>() {
    /**
     * Two offers with null converted are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean =
        oldItem.converted?.id == newItem.converted?.id

    override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
        return oldItem.converted == newItem.converted
    }
}
