/*
 * Binds paged promotion responses into list rows. Each holder inflates the promotion item layout,
 * loads the item's thumbnail into its image view and keeps that image request. When the holder is
 * unbound, the request is cleared before the base class unbinds.
 */
package ua.com.wl.presentation.screens.promotions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.inflate
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.databinding.ItemPromotionBinding
import ua.com.wl.presentation.views.adapters.RecyclerViewPagingAdapter
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder
import android.widget.ImageView.ScaleType
import ua.com.wl.utils.loadImage
import ua.com.wl.utils.PromotionDiff

class PromotionsAdapter :
  RecyclerViewPagingAdapter<PromotionResponse, PromotionsAdapter.PromotionItemViewHolder>(PromotionDiff()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    PromotionItemViewHolder(parent.inflate(R.layout.item_promotion))

  inner class PromotionItemViewHolder(
    view: View
  ) : LifecycleBindingViewHolder<ItemPromotionBinding, PromotionResponse>(view) {

    // Replaced on every bind and cleared in unbind. It stays null until the first bind.
    var imageRequest: Request? = null

    override fun onSafeBind(item: PromotionResponse) {
      binding.imageView.run {
        // The same no-image drawable serves as placeholder, error and fallback, so a slow, failing
        // or missing thumbnail URL still shows a center-cropped picture.
        imageRequest = loadImage(
          url = item.thumbnailUrl,
          placeholder = R.drawable.pic_no_image_promotion,
          error = R.drawable.pic_no_image_promotion,
          fallback = R.drawable.pic_no_image_promotion,
          scaleType = ScaleType.CENTER_CROP
        )
      }
      rootView.clicks(scope = lifecycleScope) {
        // Item clicks are collected but trigger no action.
      }
    }

    override fun unbind() {
      // Clearing here, before the base unbind, stops a load started for an earlier item from
      // landing in the recycled row.
      imageRequest?.clear()
      super.unbind()
    }
  }
}
