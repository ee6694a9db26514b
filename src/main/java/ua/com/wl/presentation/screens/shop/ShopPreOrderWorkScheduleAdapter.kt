/*
 * Shows a shop's pre-order working hours in a RecyclerView, with one row per ShopPreOrderSchedule.
 * The holder maps the item's numeric weekDay to a localized label for a single day or a day group.
 * It then joins the opening and closing times into one range string, formatting both with the
 * pattern the injected configurator supplies.
 */
package ua.com.wl.presentation.screens.shop

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.inflate
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import ua.com.wl.dlp.databinding.ItemShopPreOrderWorkScheduleBinding
import ua.com.wl.presentation.views.adapters.RecyclerViewAdapter
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder
import app.coroutines.formatTime

/**
 * The configurator is kept for the holders, which call its timeFormat() on every bind instead of
 * caching the pattern.
 */
class ShopPreOrderWorkScheduleAdapter(val configurator: Configurator) :
    RecyclerViewAdapter<ShopPreOrderSchedule, ShopPreOrderWorkScheduleAdapter.ShopPreOrderWorkScheduleItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ShopPreOrderWorkScheduleItemViewHolder(
        parent.inflate(R.layout.item_shop_pre_order_work_schedule)
    )

    inner class ShopPreOrderWorkScheduleItemViewHolder(view: View) :
        LifecycleBindingViewHolder<ItemShopPreOrderWorkScheduleBinding, ShopPreOrderSchedule>(view) {

        override fun onItemBound(item: Any) {
            item as ShopPreOrderSchedule
            binding.apply {
                // weekDay is compared with the number of each WeekDay constant, including the
                // MON_FRI and SAT_SUN groups. Any other number gives an empty label rather than an
                // error.
                scheduleTextView.text = when (item.weekDay) {
                    WeekDay.MONDAY.number -> itemView.context.getString(R.string.MON)
                    WeekDay.TUESDAY.number -> itemView.context.getString(R.string.TUE)
                    WeekDay.WEDNESDAY.number -> itemView.context.getString(R.string.WED)
                    WeekDay.THURSDAY.number -> itemView.context.getString(R.string.THU)
                    WeekDay.FRIDAY.number -> itemView.context.getString(R.string.FRI)
                    WeekDay.SATURDAY.number -> itemView.context.getString(R.string.SAT)
                    WeekDay.SUNDAY.number -> itemView.context.getString(R.string.SUN)
                    WeekDay.MON_FRI.number -> itemView.context.getString(R.string.MON_FRI)
                    WeekDay.SAT_SUN.number -> itemView.context.getString(R.string.SAT_SUN)
                    else -> ""
                }

                // Both times use the same configurator pattern. A row therefore reads
                // opening-closing in that format, for example 09:00-18:00 with an
                // hours-and-minutes pattern.
                val timeUntil = item.timeUntil.formatTime(configurator.timeFormat())
                val timeFrom = item.timeFrom.formatTime(configurator.timeFormat())

                // The label is rebuilt on each bind, so a recycled row always shows the current
                // item's hours.
                scheduleTextView2.text = "$timeFrom-$timeUntil"
            }
        }
    }
}
