/*
 * Lets DiffUtil match promotions by id and redraw a row only when equals reports that the old and
 * new promotion differ.
 */
package ua.com.wl.utils

import androidx.recyclerview.widget.DiffUtil
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse

class PromotionDiff : DiffUtil.ItemCallback<PromotionResponse>() {
    override fun areItemsTheSame(oldItem: PromotionResponse, newItem: PromotionResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PromotionResponse, newItem: PromotionResponse): Boolean {
        return oldItem == newItem
    }
}
