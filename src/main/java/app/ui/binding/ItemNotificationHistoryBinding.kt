/*
 * Binds a notification history row to a NotificationDto, picking the icon, time, unread marker,
 * title and body from the item's push type. When the push type is null or has no matching ordinal,
 * the item's type string is the fallback. setVariable stores the item and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings clears the flags under a lock. Whenever either bit
 * is set, it redraws every view. Nothing is observed, so only a new item or an invalidation
 * triggers a rebind.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.diff.DateUtils
import app.notification.dto.NotificationDto
import ua.com.wl.core.extensions.android.getFormattedStringByName
import ua.com.wl.core.extensions.android.getStringByName
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.views.binding.CashBackNotificationBody
import ua.com.wl.presentation.views.binding.OrderNotificationBody
import ua.com.wl.presentation.views.binding.GotRewardNotificationBody
import ua.com.wl.presentation.views.binding.ShopBecameAvailableNotificationBody
import ua.com.wl.presentation.views.binding.ShopRewardNotificationBody

/**
 * Only the icon view at bindings index 1 goes to the base class, with zero observable slots.
 */
class ItemNotificationHistoryBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ImageItemBinding(bindingComponent, root, 0, bindings[1] as AppCompatImageView) {
    @JvmField
    @NonNull
    val rootLayout: LinearLayoutCompat
    @JvmField
    @NonNull
    val timeText: MaterialTextView
    @JvmField
    @NonNull
    val unreadIndicator: ImageView
    @JvmField
    @NonNull
    val titleText: MaterialTextView
    @JvmField
    @NonNull
    val bodyText: MaterialTextView
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects the 6 tagged views of the row. There are no includes or id-only views,
     * so both extra arguments are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 replaces the initial all-bits value, so the first pass after init runs as a full
            // rebind.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 4 is the item. It has no observable registration, so later changes inside
        // the same item are not seen until it is set again or the binding is invalidated.
        if (4 == variableId) {
            item = variable as NotificationDto?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false, because no observable was registered and so no field change can request a
        // rebind.
        return false
    }

    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item
        var unreadIndicatorVisibility = 0
        if (flags and 0x3L != 0L) {
            // A null item counts as unread, so the indicator shows; an isRead value of true hides
            // it.
            val itemIsRead = item?.isRead ?: false
            flags = flags or if (itemIsRead) 0x8L else 0x4L
            unreadIndicatorVisibility = if (itemIsRead) View.GONE else View.VISIBLE
        }
        if (flags and 0x3L != 0L) {
            // A null item skips the icon, leaving whatever image the view already had.
            if (item != null) {
                // Unknown push types fall back to the notification type string
                val iconRes = when (item.data.pushType?.ordinal) {
                    0, 3, 11 -> R.drawable.ic_notifications_history_bonuses
                    1 -> R.drawable.ic_notifications_history_rank
                    2, 10 -> R.drawable.ic_notifications_history_shop
                    4, 9, 13 -> R.drawable.ic_notifications_history_order
                    5 -> R.drawable.ic_notifications_history_coupon
                    6 -> R.drawable.ic_notifications_history_article
                    7 -> R.drawable.ic_notifications_history_booking
                    8 -> R.drawable.ic_notifications_history_promotion
                    12 -> R.drawable.ic_notifications_history_gift
                    else -> when (item.type) {
                        "notify_consumer_was_blocked" -> R.drawable.ic_notifications_history_consumer_blocked
                        "notify_consumer_was_unblocked" -> R.drawable.ic_notifications_history_consumer_unblocked
                        "notify_pre_order_was_payment_online" -> R.drawable.ic_notifications_history_bonuses
                        else -> R.drawable.ic_notifications_history_bonuses
                    }
                }
                icon.setImageResource(iconRes)
            }
            if (item != null) {
                // createdAt goes through DateUtils.reformatDate with the HH:mm pattern. Like the
                // icon, the time is only set for a non-null item.
                timeText.text = DateUtils.reformatDate("HH:mm", item.createdAt)
            }
            unreadIndicator.visibility = unreadIndicatorVisibility

            val titlePushType = item?.data?.pushType
            // The ordinal picks the title source: some use item.title as sent, some use a fixed
            // string resource, and 5 and 12 look up a string by item.titleKey. The non-null
            // assertion there cannot fail, since a non-null ordinal means the item was non-null.
            val itemTitle: String? = when (titlePushType?.ordinal) {
                0, 1, 3, 6, 8 -> item?.title
                2 -> titleText.context.getString(R.string.TITLE_SHOP_BECAME_AVAILABLE)
                4 -> titleText.context.getString(R.string.TITLE_ORDER)
                5, 12 -> titleText.context.getStringByName(item!!.titleKey)
                7 -> titleText.context.getString(R.string.TITLE_TABLE_RESERVATION_STATUS_CHANGED)
                9 -> titleText.context.getString(R.string.TITLE_PRE_ORDER_STATUS_CHANGED)
                10 -> titleText.context.getString(R.string.TITLE_SHOP_REWARD)
                11 -> titleText.context.getString(R.string.TITLE_YOUVE_GOT_REWARD)
                13 -> titleText.context.getString(R.string.TITLE_CASH_BACK)
                else -> titleText.context.getString(
                    when (item?.type) {
                        "notify_consumer_was_blocked" -> R.string.TITLE_CONSUMER_BLOCKED
                        "notify_consumer_was_unblocked" -> R.string.TITLE_CONSUMER_UNBLOCKED
                        else -> R.string.TITLE_UNKNOWN
                    }
                )
            }
            titleText.text = itemTitle
            // A null or empty title, such as ordinal 0 with no title, hides the view. A null item
            // reaches the else branch and shows TITLE_UNKNOWN.
            titleText.visibility = if (itemTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            val bodyPushType = item?.data?.pushType
            // Body builders run only when bodyArgs has the count each one expects: one for
            // ordinals 2, 4 and 11, two for 10, and three for 13. Example: ordinal 13 with two
            // args yields null, so the body is hidden. Ordinals 5, 7 and 9 take any count and
            // spread the args into the string named by bodyKey.
            val itemBody: String? = when (bodyPushType?.ordinal) {
                0, 1, 3, 6, 8, 12 -> item?.body
                2 -> {
                    val args = item?.bodyArgs
                    if (args != null && args.size == 1) ShopBecameAvailableNotificationBody(bodyText)(args) else null
                }
                4 -> {
                    val args = item?.bodyArgs
                    if (args != null && args.size == 1) OrderNotificationBody(bodyText)(args) else null
                }
                5, 7, 9 -> {
                    val args = item?.bodyArgs
                    if (args != null) bodyText.context.getFormattedStringByName(item!!.bodyKey, *args.toTypedArray()) else null
                }
                10 -> {
                    val args = item?.bodyArgs
                    if (args != null && args.size == 2) ShopRewardNotificationBody(bodyText)(args) else null
                }
                11 -> {
                    val args = item?.bodyArgs
                    if (args != null && args.size == 1) GotRewardNotificationBody(bodyText)(args) else null
                }
                13 -> {
                    val args = item?.bodyArgs
                    if (args != null && args.size == 3) CashBackNotificationBody(bodyText)(args) else null
                }
                else -> {
                    val type = item?.type
                    if (type == "notify_consumer_was_blocked" || type == "notify_consumer_was_unblocked") {
                        // type matched a non-null string, so the item is known to be non-null
                        // here.
                        item!!.body
                    } else {
                        // Any other type, including a null item, shows MESSAGE_UNKNOWN, so the
                        // body stays visible.
                        bodyText.context.getString(R.string.MESSAGE_UNKNOWN)
                    }
                }
            }
            bodyText.text = itemBody
            bodyText.visibility = if (itemBody.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    init {
        // Each tag is cleared after its view is taken from bindings. The root is then linked to
        // this binding and the first full bind is queued.
        this.icon.setTag(null)
        rootLayout = bindings[0] as LinearLayoutCompat
        this.rootLayout.setTag(null)
        timeText = bindings[2] as MaterialTextView
        this.timeText.setTag(null)
        unreadIndicator = bindings[3] as ImageView
        this.unreadIndicator.setTag(null)
        titleText = bindings[4] as MaterialTextView
        this.titleText.setTag(null)
        bodyText = bindings[5] as MaterialTextView
        this.bodyText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

}
