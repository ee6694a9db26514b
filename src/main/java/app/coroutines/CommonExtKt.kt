@file:JvmName("CommonExtKt")

package app.coroutines

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.utils.MDUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.jsoup.Jsoup
import org.jsoup.select.Elements
import retrofit2.HttpException
import ua.com.wl.core.extensions.intPx
import ua.com.wl.core.extensions.plusAssign
import com.afollestad.materialdialogs.datetime.datePicker
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.time.operation.DateOperation
import app.request.profile.ProfileRequest
import app.api.response.booking.BookingResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingShortResponse
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingShopDto
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum
import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.another.LocationDto
import app.offer.permissions.OfferPermissionsDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.promo.OfferPromoDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.promo.OfferPromotionDto
import app.offer.variant.OfferVariantDto
import app.order.details.RsOrderDto
import ua.com.wl.dlp.data.api.responses.embedded.order.details.StaffMemberDto
import app.order.details.promotion.OrderPromotionDto
import app.order.dto.OrderRateDto
import app.order.receipt.OrderReceiptDto
import app.promotion.PromotionCriteriaDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.ShopChainDto as ChainDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.ShopCityDto as CityDto
import app.shop.dto.ContactsDto
import app.shop.dto.ShopServiceDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.info.ShopInfoDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.ShopFullPermissionsDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.ShopPermissionsDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.preorder.PaymentOptionDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.preorder.PaymentOptionsDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.preorder.WorkScheduleDto
import ua.com.wl.dlp.data.api.responses.offers.OfferDetailsResponse
import ua.com.wl.dlp.data.api.responses.offers.OfferResponse
import ua.com.wl.dlp.data.api.responses.orders.details.OrderResponse
import ua.com.wl.dlp.data.api.responses.orders.details.OrderShortResponse
import ua.com.wl.dlp.data.api.responses.shops.ShopDetailsResponse
import ua.com.wl.dlp.data.api.responses.shops.ShopResponse
import ua.com.wl.dlp.data.api.responses.shops.ShopShortResponse
import ua.com.wl.dlp.data.api.responses.shops.chains.ChainDetailsResponse
import ua.com.wl.dlp.data.api.responses.shops.chains.ChainResponse
import ua.com.wl.dlp.data.api.responses.shop.city.CityResponse
import app.booking.Booking
import app.booking.model.shop.BookingShop
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus
import app.offer.OfferDatesRange
import app.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promo.OfferPromo
import app.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import app.offer.variant.category.ProductCategory
import app.order.model.OrderShop
import app.order.model.OrderStaffMember
import app.order.model.RsOrder
import app.order.model.promotion.OrderPromotion
import app.order.model.rate.OrderRate
import app.order.model.receipt.OrderReceipt
import app.order.model.receipt.product.OrderProduct
import app.order.model.receipt.product.OrderProductCategory
import app.order.model.receipt.product.OrderProductItem
import app.data.order.OrderOffer
import app.data.order.OrderTradeItem
import app.data.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import app.data.db.model.embedded.shop.BookingParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts
import app.data.db.model.embedded.shop.ShopLocation
import app.data.db.model.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService
import app.data.db.model.embedded.shop.permission.ShopPermissions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.preorder.ShopPreOrderWorkSchedule
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.order.Order
import ua.com.wl.dlp.data.db.entities.profile.details.ProfileDetails
import app.data.db.model.shop.Chain
import app.data.db.model.shop.City
import app.data.db.model.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import app.shop.schedule.WorkDayHours
import app.shop.schedule.WorkSchedule
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.CoreException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import app.network.api.OfferService
import ua.com.wl.dlp.utils.DatesComparison
import ua.com.wl.presentation.MainActivityScreen
import ua.com.wl.archetype.core.android.view.activity.BaseActivity
import app.ui.menu.MenuConfig
import ua.com.wl.presentation.errors.CurrentShopException
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.presentation.screens.history.orders.items.HistoryOrderItem
import ua.com.wl.presentation.screens.history.transactions.items.HistoryTransactionItem
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM
import app.diff.DateUtils
import app.diff.DatesDiff
import app.diff.GenderWrapper
import app.diff.GlideRequestManager
import app.diff.SupportPhones
import ua.widgets.ui.config.ButtonConfig
import ua.widgets.ui.config.DialogConfig
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.NoSuchElementException
import javax.net.ssl.SSLException
import kotlin.reflect.KClass

fun showDatePickerDialog(
    windowContext: Context,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
    currentDate: Calendar? = null,
    dateCallback: (MaterialDialog, Calendar) -> Unit
): MaterialDialog = MaterialDialog(windowContext).show {
    // Binding to the lifecycle owner dismisses the dialog when the owner is destroyed. Plain
    // contexts are not bound.
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    datePicker(minDate, maxDate, currentDate, dateCallback = dateCallback)
}

fun showInputFieldDialog(
    windowContext: Context,
    title: String? = null,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    hint: String? = null,
    prefill: String? = null,
    allowEmpty: Boolean = false,
    waitForPositiveButton: Boolean = false,
    callback: ((MaterialDialog, CharSequence) -> Unit)? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    input(
        hint = hint,
        prefill = prefill,
        inputType = inputType,
        allowEmpty = allowEmpty,
        waitForPositiveButton = waitForPositiveButton,
        callback = callback
    )
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let {
        positiveButton(text = it, click = positiveClick)
        with(MDUtil) {
            // When allowEmpty is false, the positive button is disabled while the field is empty.
            // This only applies when a positive button is set.
            getInputField().textChanged { text ->
                setActionButtonEnabled(WhichButton.POSITIVE, allowEmpty || text.isNotEmpty())
            }
        }
    }
}

fun showProgressDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    cancelOnTouchOutside: Boolean = false,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    message?.let {
        // The progress view is added only with a message. A title-only dialog shows no spinner.
        customView(R.layout.md_progress, scrollable = false)
        getCustomView().findViewById<AppCompatTextView>(R.id.progress_message_text_view)?.text = it
    }
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
}

fun showSingleChoiceDialog(
    windowContext: Context,
    title: String? = null,
    initialSelection: Int = -1,
    variants: List<CharSequence>,
    waitForPositiveButton: Boolean = false,
    selection: ((MaterialDialog, Int, CharSequence) -> Unit)? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    listItemsSingleChoice(
        items = variants,
        initialSelection = initialSelection,
        waitForPositiveButton = waitForPositiveButton,
        selection = selection
    )
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

fun showMessageDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    message?.let { message(text = it) }
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

fun showCustomViewDialog(
    windowContext: Context,
    title: String? = null,
    layoutRes: Int,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    customView(layoutRes)
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

fun BookingResponse.toBooking(booking: Booking?): Booking =
    if (booking == null) {
        Booking(
            id, toBookingStatus(status), date, timeFrom, timeTo, tableNumber, isConfirmed, duration,
            guestsCount, isCancelable, isRated, comment, shop.toBookingShop(null)
        )
    } else {
        booking.copy(
            id, toBookingStatus(status), date, timeFrom, timeTo, tableNumber, isConfirmed, duration,
            guestsCount, isCancelable, isRated, comment, shop.toBookingShop(booking.shop)
        ).also { it.page = booking.page }
    }

val HistoryOrderItem.creationDate: String
    get() = DateUtils.format("yyyy-MM-dd", order?.createdAt)

fun BookingShortResponse.toBooking(page: Int, booking: Booking?): Booking {
    val result = if (booking == null) {
        Booking(
            id = id,
            status = toBookingStatus(status),
            date = date,
            timeFrom = timeFrom,
            timeTo = timeTo,
            isConfirmed = isConfirmed,
            duration = duration,
            guestsCount = guestsCount,
            isCancelable = isCancelable,
            isRated = isRated,
            comment = comment,
            shop = shop.toBookingShop(null)
        )
    } else {
        booking.copy(
            id = id,
            status = toBookingStatus(status),
            date = date,
            timeFrom = timeFrom,
            timeTo = timeTo,
            isConfirmed = isConfirmed,
            duration = duration,
            guestsCount = guestsCount,
            isCancelable = isCancelable,
            isRated = isRated,
            comment = comment,
            shop = shop.toBookingShop(booking.shop)
        )
    }
    // Paged lists stamp the page number of this load, replacing any stored page.
    result.page = page
    return result
}

val HistoryTransactionItem.creationDate: String
    get() = DateUtils.format("yyyy-MM-dd", transaction?.createdAt)

fun BookingShopDto.toBookingShop(shop: BookingShop?): BookingShop =
    if (shop == null) {
        BookingShop(id, name, thumbnail, address, phone)
    } else {
        // Both branches build the same object. The stored shop adds nothing.
        BookingShop(id, name, thumbnail, address, phone)
    }

fun ShopInfoDto.toBookingShop(shop: BookingShop?): BookingShop =
    if (shop == null) {
        BookingShop(id = id, name = name, address = address, phone = phone)
    } else {
        // Keeps the stored thumbnail, since ShopInfoDto carries none.
        BookingShop(id, name, shop.thumbnail, address, phone)
    }

fun lenientGson(): Gson = GsonBuilder()
    .setLenient()
    .create()

fun parseHtmlBody(html: String?): Elements? {
    if (html != null) {
        try {
            // Parse errors are swallowed and give null, same as a null input.
            return Jsoup.parse(html).body().children()
        } catch (e: Exception) {
        }
    }
    return null
}

fun ChainDto.toChain(chain: Chain?): Chain =
    if (chain == null) {
        Chain(id = id, name = name)
    } else {
        chain.copy(id = id, name = name).also { it.page = chain.page }
    }

fun ChainResponse<ShopShortResponse>.toChain(page: Int, chain: Chain?): Chain {
    val result = if (chain == null) {
        Chain(
            id = id,
            name = name,
            logo = logo,
            contacts = contacts.toShopContacts(),
            description = description,
            images = images?.let { ArrayList(it) } ?: emptyList()
        )
    } else {
        chain.copy(
            id = id,
            name = name,
            logo = logo,
            contacts = contacts.toShopContacts(),
            description = description,
            images = images?.let { ArrayList(it) } ?: emptyList()
        )
    }
    result.page = page
    return result
}

fun ChainDetailsResponse.toChain(chain: Chain?): Chain =
    if (chain == null) {
        Chain(
            id, name, logo, contacts.toShopContacts(), description, website,
            images?.let { ArrayList(it) } ?: emptyList()
        )
    } else {
        chain.copy(
            id, name, logo, contacts.toShopContacts(), description, website,
            images?.let { ArrayList(it) } ?: emptyList()
        ).also { it.page = chain.page }
    }

fun OfferResponse.toOffer(offer: Offer?): Offer =
    if (offer == null) {
        Offer(
            id, title, description, shortDescription, thumbnail, image, null, null, price, oldPrice,
            isFavorite, datesRange?.toOfferDatesRange(), isNew, isRecommended, variant.toOfferVariant(),
            promo?.toOfferPromo(), permissions.toOfferPermissions(), null, null, null
        )
    } else {
        offer.copy(
            id = id,
            title = title,
            description = description,
            shortDescription = shortDescription,
            thumbnail = thumbnail,
            image = image,
            price = price,
            oldPrice = oldPrice,
            isFavorite = isFavorite,
            datesRange = datesRange?.toOfferDatesRange(),
            isNew = isNew,
            isRecommended = isRecommended,
            variant = variant.toOfferVariant(),
            promo = promo?.toOfferPromo(),
            permissions = permissions.toOfferPermissions()
        ).also { it.page = offer.page }
    }

/**
 * Whether the host activity is loading; null when the fragment is not in a [BaseActivity].
 */
fun Fragment.progressLiveData(): LiveData<Boolean?>? = (activity as? BaseActivity)?.loadingLiveData

fun MainActivityScreen.onlineState(): LiveData<Boolean>? {
    val activity = (this as Fragment).activity as? MainActivity
    return activity?.isOnline
}

fun OfferDetailsResponse.toOffer(offer: Offer?): Offer =
    if (offer == null) {
        Offer(
            id, title, description, shortDescription, thumbnail, image, url, shareUrl, price, oldPrice,
            isFavorite, datesRange?.toOfferDatesRange(), isNew, isRecommended, variant.toOfferVariant(),
            promo?.toOfferPromo(), permissions.toOfferPermissions(), category, shopsCount, shops
        )
    } else {
        offer.copy(
            id, title, description, shortDescription, thumbnail, image, url, shareUrl, price, oldPrice,
            isFavorite, datesRange?.toOfferDatesRange(), isNew, isRecommended, variant.toOfferVariant(),
            promo?.toOfferPromo(), permissions.toOfferPermissions(), category, shopsCount, shops
        ).also { it.page = offer.page }
    }

fun isCurrentShop(profile: ProfileDetails?, shopId: Int): Boolean =
    profile?.currentShopId == shopId

fun isCitySelected(city: City?): Boolean = city?.isSelected ?: false

fun OfferPromotionDto.toOfferPromotion(): OfferPromotion =
    OfferPromotion(
        id,
        type?.let { PromotionType.valueOf(it.name) },
        image,
        name,
        criteria.toPromotionCriteria()
    )

fun OfferVariantDto.toOfferVariant(): OfferVariant =
    OfferVariant(
        id,
        type?.let { OfferVariantType.valueOf(it.name) },
        code,
        name,
        price,
        discount,
        category?.let { ProductCategory(it.id, it.parentId, it.name) },
        unit,
        weight,
        position
    )

fun OrderShortResponse.toOrder(page: Int, order: Order?): Order {
    val result = if (order == null) {
        // A short order leaves comment, staff, receipt and promotions null. copy() keeps any
        // values already stored.
        Order(
            id, status, createdAt, paymentType, total, null, rate?.toOrderRate(), shop?.toOrderShop(), null,
            rsOrder?.toRsOrder(), null, null
        )
    } else {
        order.copy(
            id = id,
            status = status,
            createdAt = createdAt,
            paymentType = paymentType,
            total = total,
            rate = rate?.toOrderRate(),
            shop = shop?.toOrderShop(),
            rsOrder = rsOrder?.toRsOrder()
        )
    }
    result.page = page
    return result
}

fun OrderResponse.toOrder(order: Order?): Order =
    if (order == null) {
        Order(
            id, status, createdAt, paymentType, total, comment, rate?.toOrderRate(), shop?.toOrderShop(),
            staffMember?.toOrderStaffMember(), rsOrder?.toRsOrder(), receipt.toOrderReceipt(),
            promotions?.toOrderPromotions()
        )
    } else {
        order.copy(
            id, status, createdAt, paymentType, total, comment, rate?.toOrderRate(), shop?.toOrderShop(),
            staffMember?.toOrderStaffMember(), rsOrder?.toRsOrder(), receipt.toOrderReceipt(),
            promotions?.toOrderPromotions()
        ).also { it.page = order.page }
    }

fun List<OrderPromotionDto>.toOrderPromotions(): List<OrderPromotion> =
    map {
        OrderPromotion(
            it.id,
            it.type?.let { type -> PromotionType.valueOf(type.name) },
            it.image,
            it.name,
            it.criteria.toPromotionCriteria()
        )
    }

fun openDialer(context: Context, phone: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    // A null phone becomes "tel:null". A missing handler is silently ignored.
    intent.data = Uri.parse("tel:$phone")
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

fun dialogConfig(init: DialogConfig.Builder.() -> Unit): DialogConfig {
    val builder = DialogConfig.Builder()
    builder.init()
    return DialogConfig(builder.title, builder.message, builder.positiveText, builder.negativeText)
}

fun OrderReceiptDto.toOrderReceipt(): OrderReceipt =
    OrderReceipt(
        sum,
        receiptDate,
        receiptNumber,
        tradeItems?.map { item ->
            val offer = item.offer
            OrderTradeItem(
                item.count, item.discount, item.date, item.price, item.name, item.unit, item.sum, item.total,
                OrderOffer(offer.id, offer.image, offer.name)
            )
        },
        productItems?.map { item ->
            val product = item.product
            val category = product.category
            OrderProductItem(
                item.name, item.price, item.total, item.count, item.discount, item.bonuses, item.amount,
                OrderProduct(
                    product.id, product.name, product.price, product.image,
                    OrderProductCategory(category.id, category.name)
                )
            )
        }
    )

fun shareText(activity: Activity, title: String?, content: String?) {
    val intent = Intent.createChooser(
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(content)
            .intent, title
    )
    try {
        activity.startActivity(intent)
    } catch (e: Exception) {
    }
}

fun buttonConfig(init: ButtonConfig.Builder.() -> Unit): ButtonConfig {
    val builder = ButtonConfig.Builder()
    builder.init()
    return ButtonConfig(builder.iconRes, builder.text, builder.textColor, builder.onClick)
}

fun openLink(context: Context, url: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

fun Shop.actualPreOrderWorkSchedule(context: Context): String {
    // Throws when the permissions or the schedule are missing. An empty but present schedule still
    // reads as round the clock.
    val schedule = permissions?.preOrderWorkSchedule ?: error("Shop permissions are empty.")
    // Sorted by day code, so single days come first, then the Monday–Friday and Saturday–Sunday
    // groups.
    val weekDays = schedule.sortedBy { it.day }.toWeekDays()
    return if (weekDays.isEmpty()) {
        context.getString(R.string.dlp_schedule_round_the_clock)
    } else {
        val builder = StringBuilder()
        weekDays.forEachIndexed { index, dayHours ->
            builder.append(dayHours.describeWeekDay(context))
            // Newline between entries only, so there is no trailing newline.
            if (index != weekDays.lastIndex) builder.append("\n")
        }
        builder.toString()
    }
}

fun currentDate(operation: DateOperation? = null): String = formatCurrentDate("yyyy-MM-dd", operation)

fun PromotionCriteriaDto.toPromotionCriteria(): PromotionCriteria {
    val range = datesRange?.let { PromotionDatesRange(it.dateFrom, it.dateTo) }
    return PromotionCriteria(range, description)
}

fun currentDateTime(operation: DateOperation? = null): String = formatCurrentDate("yyyy-MM-dd HH:mm", operation)

fun ShopDetailsResponse.toShop(shop: Shop?): Shop =
    if (shop == null) {
        Shop(
            id, name, description, address, location.toShopLocation(), phone, contacts.toShopContacts(),
            isFavorite, permissions.toShopPermissions(null), logo, cover,
            images?.let { ArrayList(it) } ?: emptyList(), services.toShopServices()
        )
    } else {
        shop.copy(
            id, name, description, address, location.toShopLocation(), phone, contacts.toShopContacts(),
            isFavorite, permissions.toShopPermissions(shop.permissions), logo, cover,
            images?.let { ArrayList(it) } ?: emptyList(), services.toShopServices()
        ).also {
            it.page = shop.page
            // bookingParams and preOrderParams sit outside the constructor, so copy() loses them.
            // They are carried over as copies so the new Shop does not share them.
            it.bookingParams = shop.bookingParams?.copy()
            it.preOrderParams = shop.preOrderParams?.copy()
        }
    }

/**
 * True when the number is not in the support list. The match is exact, with no normalisation.
 */
fun isUnknownPhone(number: String): Boolean =
    SupportPhones.phones.filter { it == number }.isEmpty()

fun stringToDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? =
    SimpleDateFormat(pattern, locale).parse(date)

fun ShopResponse<ShopPermissionsDto>.toShop(page: Int, shop: Shop?): Shop {
    val result = if (shop == null) {
        Shop(
            id = id,
            name = name,
            address = address,
            location = location.toShopLocation(),
            phone = phone,
            isFavorite = isFavorite,
            permissions = permissions.toShopPermissions(),
            logo = logo,
            cover = cover,
            distance = distance
        )
    } else {
        shop.copy(
            id = id,
            name = name,
            address = address,
            location = location.toShopLocation(),
            phone = phone,
            isFavorite = isFavorite,
            permissions = permissions.toShopPermissions(shop.permissions),
            logo = logo,
            cover = cover,
            distance = distance
        ).also {
            it.bookingParams = shop.bookingParams?.copy()
            it.preOrderParams = shop.preOrderParams?.copy()
        }
    }
    result.page = page
    return result
}

fun convertDate(
    originPattern: String,
    targetPattern: String,
    date: String?,
    locale: Locale = Locale.getDefault()
): String? {
    if (date == null) return null
    return parseDate(originPattern, date, locale)?.let { formatDate(targetPattern, it, locale) }
}

fun Shop.preOrderWorkScheduleStatus(): WorkSchedule {
    val day = calendar().get(Calendar.DAY_OF_WEEK)
    val time = calendar().time
    return preOrderWorkScheduleStatusForDay(day, dateToString("HH:mm", time))
}

fun ShopPermissionsDto.toShopPermissions(permissions: ShopPermissions? = null): ShopPermissions =
    if (permissions != null) {
        // A short permissions DTO refreshes only the flags. Payment options, message, delivery
        // prices and schedule stay as stored.
        permissions.copy(
            shopId, isBookingEnabled, isOrderEnabled, isDeliveryEnabled, isPaymentEnabled, isPreOrderEnabled,
            permissions.paymentOptions, permissions.preOrderMessage, permissions.deliveryPrices,
            permissions.preOrderWorkSchedule
        )
    } else {
        ShopPermissions(
            shopId = shopId,
            isBookingEnabled = isBookingEnabled,
            isOrderEnabled = isOrderEnabled,
            isDeliveryEnabled = isDeliveryEnabled,
            isPaymentEnabled = isPaymentEnabled,
            isPreOrderEnabled = isPreOrderEnabled
        )
    }

/** Статус працы для дня [calendarDay] у адпаведнасці з раскладам прадзаказу. */
private fun Shop.preOrderWorkScheduleStatusForDay(calendarDay: Int, time: String): WorkSchedule {
    val schedule = permissions?.preOrderWorkSchedule
    // A null or empty schedule means no limits on pre-ordering.
    if (schedule.isNullOrEmpty()) return WorkSchedule.RoundTheClock
    val weekDays = schedule.sortedBy { it.day }.toWeekDays()
    val daySchedule: List<WorkDayHours> = when (calendarDay) {
        Calendar.SUNDAY -> weekDays.filter {
            it.weekDay == WeekDay.SUNDAY || it.weekDay == WeekDay.SAT_SUN
        }
        Calendar.MONDAY -> weekDays.filter {
            it.weekDay == WeekDay.MONDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.TUESDAY -> weekDays.filter {
            it.weekDay == WeekDay.TUESDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.WEDNESDAY -> weekDays.filter {
            it.weekDay == WeekDay.WEDNESDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.THURSDAY -> weekDays.filter {
            it.weekDay == WeekDay.THURSDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.FRIDAY -> weekDays.filter {
            it.weekDay == WeekDay.FRIDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.SATURDAY -> weekDays.filter {
            it.weekDay == WeekDay.SATURDAY || it.weekDay == WeekDay.SAT_SUN
        }
        else -> emptyList<WorkDayHours>()
    }.let {
        // Асобны дзень мае перавагу над групай дзён
        when {
            // A single-day entry wins over the Monday–Friday group. ifEmpty keeps the group when
            // it is the only match, so a weekday never loses its hours.
            it.any { dh -> dh.isMonFri } -> it.filter { dh -> !dh.isMonFri }.ifEmpty { it }
            else -> it
        }
    }.let {
        when {
            // The same rule applies to the Saturday–Sunday group, run after the weekday step.
            it.any { dh -> dh.isSatSun } -> it.filter { dh -> !dh.isSatSun }.ifEmpty { it }
            else -> it
        }
    }
    // No hours for this day means the shop is closed today, so the full weekly list is returned.
    if (daySchedule.isEmpty()) return WorkSchedule.WorkingDays(weekDays)
    daySchedule.forEach {
        // Both bounds are inclusive: at exactly timeFrom or timeUntil the shop counts as open. A
        // range that crosses midnight, such as 22:00 to 02:00, never matches.
        if (compareDates("HH:mm", time, it.timeFrom).nowOrAfter() &&
            compareDates("HH:mm", time, it.timeUntil).nowOrBefore()
        )
            // An open slot right now is reported as RoundTheClock, not a separate "open" state.
            return WorkSchedule.RoundTheClock
    }
    return WorkSchedule.WorkingDays(weekDays)
}

fun ShopFullPermissionsDto.toShopPermissions(permissions: ShopPermissions?): ShopPermissions =
    if (permissions != null) {
        permissions.copy(
            shopId, isBookingEnabled, isOrderEnabled, isDeliveryEnabled, isPaymentEnabled, isPreOrderEnabled,
            paymentOptions.toShopPreOrderPaymentOptions(),
            preOrderMessage,
            deliveryPrices.map { ShopPreOrderDeliveryPrice(it.distance, it.price) },
            preOrderWorkSchedule.map { it.toShopPreOrderWorkSchedule() }
        )
    } else {
        ShopPermissions(
            shopId, isBookingEnabled, isOrderEnabled, isDeliveryEnabled, isPaymentEnabled, isPreOrderEnabled,
            paymentOptions.toShopPreOrderPaymentOptions(),
            preOrderMessage,
            deliveryPrices.map { ShopPreOrderDeliveryPrice(it.distance, it.price) },
            preOrderWorkSchedule.map { it.toShopPreOrderWorkSchedule() }
        )
    }

fun Shop.preOrderWorkScheduleStatus(yearMonthDay: String, hoursMinutes: String): WorkSchedule {
    val date = stringToDate("yyyy-MM-dd", yearMonthDay) ?: error("Cannot parse date")
    val calendar = calendar()
    calendar.time = date
    return preOrderWorkScheduleStatusForDay(calendar.get(Calendar.DAY_OF_WEEK), hoursMinutes)
}

fun profileRequest(init: ProfileRequest.Builder.() -> Unit): ProfileRequest {
    val builder = ProfileRequest.Builder()
    builder.init()
    return ProfileRequest(
        builder.firstName, builder.lastName, builder.middleName, builder.birthDate, null, builder.gender, null,
        builder.email, builder.phone, null, null, builder.cityId, builder.shopId
    )
}

/** Розніца паміж датамі; калі [isSeparated], кожная адзінка лічыцца без большых. */
fun datesDiff(pattern: String, from: String?, to: String?, isSeparated: Boolean = false): DatesDiff {
    if (from.isNullOrEmpty() || to.isNullOrEmpty()) return DatesDiff()
    val fromDate = parseDate(pattern, from)
    val toDate = parseDate(pattern, to)
    if (fromDate == null || toDate == null) return DatesDiff()
    // Milliseconds from `from` to `to`; negative when `to` is earlier, so every unit comes out
    // negative or zero.
    var diff = toDate.time - fromDate.time
    val minuteMillis = 60 * 1000L
    val hourMillis = 60 * minuteMillis
    val dayMillis = 24 * hourMillis
    val days = diff / dayMillis
    // When separated, each remainder drops the larger units: 1 day 2 h 3 min 4 s gives (1, 2, 3,
    // 4). Otherwise every unit is a total of the whole span: (1, 26, 1563, 93784).
    if (isSeparated) diff %= dayMillis
    val hours = diff / hourMillis
    if (isSeparated) diff %= hourMillis
    val minutes = diff / minuteMillis
    // Without separation, seconds are the total span in seconds, not the rest after whole minutes.
    val seconds = (if (isSeparated) diff % minuteMillis else diff) / 1000L
    return DatesDiff(days, hours, minutes, seconds)
}

fun showToast(toast: Toast?, appContext: Context, message: String?): Toast {
    // Cancels the previous toast so messages replace each other rather than queue.
    toast?.cancel()
    val newToast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 50.intPx)
    }
    newToast.show()
    return newToast
}

fun <T : Any> emptyPagingDataFlow(): Flow<PagingData<T>> = flowOf(PagingData.empty())

fun Context.resolveAttribute(attr: Int, resolveRefs: Boolean = true): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, resolveRefs)
    return value.data
}

fun List<ShopServiceDto>.toShopServices(): List<ShopService> =
    map { ShopService(it.title, it.description) }

fun <T> nullFlow(): Flow<T?> = flowOf(null)

fun List<ShopPreOrderWorkSchedule>.toWeekDays(): List<WorkDayHours> =
    map {
        // Server day codes: 0 to 6 are Monday to Sunday, 7 is Monday–Friday, 8 is Saturday–Sunday.
        // Any other value throws and fails the whole list.
        val day = when (it.day) {
            0 -> WeekDay.MONDAY
            1 -> WeekDay.TUESDAY
            2 -> WeekDay.WEDNESDAY
            3 -> WeekDay.THURSDAY
            4 -> WeekDay.FRIDAY
            5 -> WeekDay.SATURDAY
            6 -> WeekDay.SUNDAY
            7 -> WeekDay.MON_FRI
            8 -> WeekDay.SAT_SUN
            else -> error("Day number must be in range from 0 to 8.")
        }
        WorkDayHours(day, it.timeFrom, it.timeUntil)
    }

suspend fun OfferService.forceLoadFirstShopInCityAndSetAsCurrent(cityId: Int) {
    // Loads up to 100 shops and sets the first as current. An empty result throws
    // NoSuchElementException from fromFirst.
    getShops(cityId = cityId, forceRefresh = false, pageSize = 100).suspendOnSuccess { shops ->
        setCurrentShop(shops.fromFirst { it })
    }
}

fun menuConfig(init: MenuConfig.Builder.() -> Unit): MenuConfig {
    val builder = MenuConfig.Builder()
    builder.init()
    return MenuConfig(
        builder.id, builder.title, builder.icon, builder.action, null, builder.isVisible, null,
        builder.isEnabled, builder.badge, builder.tag
    )
}

fun formatCurrentDate(pattern: String, operation: DateOperation?): String {
    val calendar = newCalendar()
    // Shifts the current time by the optional operation before formatting. Null leaves it
    // unchanged.
    val time = calendar.also { it += operation }.time
    return formatDate(pattern, time)
}

fun ImageView.setCurrentRating(fragment: OrderRateFragment?, rating: Int) {
    if (fragment !is OrderRateFragment) return
    // The observer is bound to the fragment's view lifecycle, so it stops when the view is
    // destroyed.
    val viewModel = fragment.viewModel as OrderRateFragmentVM?
    viewModel?.rating?.observe(fragment.viewLifecycleOwner, Observer<Int?> { currentRating ->
        isSelected = currentRating != null && currentRating >= rating
    })
}

fun dateToString(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(date)

fun Shop.withBookingParams(bookingParams: BookingParams?) = also {
    this.bookingParams = bookingParams?.copy()
}

fun Shop.withPreOrderParams(preOrderParams: ShopPreOrderParams?) = also {
    this.preOrderParams = preOrderParams?.copy()
}

fun createBarcodeBitmap(
    width: Int,
    height: Int,
    fillColor: Int,
    backgroundColor: Int,
    barcodeFormat: Configurator.BarcodeFormat,
    content: String?
): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        // Zero margin, so the bars fill the full requested size.
        hints[EncodeHintType.MARGIN] = 0
        // Для сімвалаў па-за Latin-1 патрэбна UTF-8
        var encoding: String? = null
        if (content != null) {
            for (char in content) {
                // Any character above U+00FF cannot be encoded in Latin-1, so UTF-8 is forced.
                // Otherwise the library's default charset is left in place.
                if (char > '\u00ff') {
                    encoding = "UTF-8"
                    break
                }
            }
        }
        if (encoding != null) {
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        // Null or unencodable content, or an unsupported size, makes encode throw. That becomes a
        // null bitmap.
        bitMatrix = MultiFormatWriter().encode(
            content, barcodeFormat.toZxingFormat(), width, height, hints
        )
    } catch (e: Exception) {
        return null
    }
    val matrixWidth = bitMatrix.width
    val matrixHeight = bitMatrix.height
    // The matrix can be larger than the requested size for some formats. The pixel array uses the
    // matrix size, but the bitmap and setPixels use the requested width and height.
    val pixels = IntArray(matrixWidth * matrixHeight)
    for (y in 0 until matrixHeight) {
        val offset = y * matrixWidth
        for (x in 0 until matrixWidth) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) fillColor else backgroundColor
        }
    }
    // setPixels reads width × height values from the array, so it relies on the matrix being at
    // least that large.
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

/**
 * SSLException extends IOException, so it must be checked first or every TLS failure would be read
 * as a connection error.
 */
fun apiErrorType(e: Throwable?): ApiErrorType? =
    when (e) {
        is SSLException -> ApiErrorType.SSL_CERTIFICATE
        is IOException -> ApiErrorType.NETWORK_CONNECTION
        is JsonParseException -> ApiErrorType.RESPONSE_PARSING
        is HttpException -> when (e.code()) {
            500 -> ApiErrorType.INTERNAL_SERVER_ERROR
            // Only 500, 502 and 503 are mapped. Any other HTTP code gives null, like any other
            // error.
            502, 503 -> ApiErrorType.SERVER_UNREACHABLE
            else -> null
        }
        else -> null
    }

fun longToFloat(value: Long?): Float {
    return try {
        // Large values lose precision when turned into Float, since Float has only 24 significant
        // bits.
        value?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

fun parseFloatSafe(value: String?): Float {
    return try {
        // Blank or malformed text gives 0, so 0 also stands for "not a number".
        value?.trim()?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

fun parseIntSafe(value: String?): Int {
    return try {
        // Text outside the Int range or with a decimal point gives 0.
        value?.trim()?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

fun defaultPagingConfig() = PagingConfig(
    pageSize = 10,
    prefetchDistance = 10,
    enablePlaceholders = false,
    initialLoadSize = 10
)

fun calendar(): Calendar = Calendar.getInstance()

fun newCalendar(): Calendar = Calendar.getInstance()

fun largePagingConfig() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    enablePlaceholders = false,
    initialLoadSize = 20
)

fun toBookingStatus(status: BookingStatusEnum?): BookingStatus? =
    status?.let { BookingStatus.valueOf(it.name) }

fun queryParameter(url: String, key: String): String? {
    if (url.contains("?")) {
        // The query is everything after the first '?'.
        val query = url.substring(url.indexOf("?") + 1)
        for (param in query.split("&")) {
            val pair = param.split("=")
            // Splitting "k" (no '=') gives a one-element list, so pair[1] throws for a bare key
            // that matches. Values are returned still URL-encoded. Only the first match counts,
            // and any "#fragment" is kept in the last value.
            if (pair[0] == key) return pair[1]
        }
    }
    return null
}

fun largeListPagingConfig() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    enablePlaceholders = false,
    initialLoadSize = 20
)

fun CityDto.toCity(isSelected: Boolean): City = City(id, name, isSelected)

fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun CityResponse.toCity(isSelected: Boolean): City = City(id, name, isSelected)

fun hasSdk(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun DatesRangeDto.toOfferDatesRange(): OfferDatesRange = OfferDatesRange(lower, upper)

fun OfferPermissionsDto.toOfferPermissions(): OfferPermissions =
    OfferPermissions(isOrderingAllowed, isBookingAllowed)

fun currentLanguage(): String =
    Locale.getDefault().language

fun OfferPromoDto.toOfferPromo(): OfferPromo =
    OfferPromo(
        hasPromotion,
        discountPromotion?.toOfferPromotion(),
        bonusPromotion?.toOfferPromotion()
    )

fun errorMessage(context: Context, e: Throwable?): String =
    if (e is CoreException) {
        e.getLocalizedMessage(context)
    } else {
        context.getString(R.string.dlp_error_runtime)
    }

fun formatMinutes(minutes: Int, context: Context): String {
    val hours = minutes / 60f
    val clockHours = hours.toInt()
    // A whole number of hours uses the hours-only string. 90 gives 1 h 30 min, 45 gives 45 min,
    // 120 gives 2 h.
    return if (hours % 1f == 0f) {
        context.getString(R.string.format_int_hours, clockHours)
    } else {
        val clockMinutes = minutes - clockHours * 60
        when (clockHours) {
            0 -> context.getString(R.string.format_int_minutes, clockMinutes)
            else -> context.getString(R.string.format_int_hours_minutes, clockHours, clockMinutes)
        }
    }
}

fun emptyResultError() = Result.Failure(CurrentShopException())

fun OrderRateDto.toOrderRate(): OrderRate = OrderRate(rate, comment)

fun ShopInfoDto.toOrderShop(): OrderShop = OrderShop(id, name, address, phone)

fun StaffMemberDto.toOrderStaffMember(): OrderStaffMember = OrderStaffMember(id, name)

/**
 * Prefixes the message with the full JVM class name.
 */
fun classMessage(cls: KClass<*>, message: String): String = "${cls.java.name}: $message"

fun RsOrderDto.toRsOrder(): RsOrder = RsOrder(bonusesOut, id, discount, amount, bonusesIn)

/** Пазіцыя элемента ў агульным спісе па нумары старонкі, яе памеры і індэксе на старонцы. */
fun itemPosition(page: Int, pageSize: Int, index: Int): Int = (page - 1) * pageSize + 1 + index - 1

fun Context.ofColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun compareDates(sourceFormat: String, sourceDate: String?, targetDate: String?): DatesComparison {
    // Null, empty or unparseable input gives ERROR, not an exception.
    if (sourceDate.isNullOrEmpty() || targetDate.isNullOrEmpty()) return DatesComparison.ERROR
    val firstDate = stringToDate(sourceFormat, sourceDate)
    val secondDate = stringToDate(sourceFormat, targetDate)
    if (firstDate == null || secondDate == null) return DatesComparison.ERROR
    // Equal instants, or values the same down to the pattern's precision, count as EQUALS.
    return when {
        firstDate.before(secondDate) -> DatesComparison.BEFORE
        firstDate.after(secondDate) -> DatesComparison.AFTER
        else -> DatesComparison.EQUALS
    }
}

fun ContactsDto.toShopContacts(): ShopContacts =
    ShopContacts(viber, phone, email, phoneHours)

fun datesComparison(pattern: String, first: String?, second: String?): DatesComparison {
    if (first.isNullOrEmpty() || second.isNullOrEmpty()) return DatesComparison.ERROR
    val firstDate = parseDate(pattern, first)
    val secondDate = parseDate(pattern, second)
    if (firstDate == null || secondDate == null) return DatesComparison.ERROR
    return when {
        firstDate.before(secondDate) -> DatesComparison.BEFORE
        firstDate.after(secondDate) -> DatesComparison.AFTER
        else -> DatesComparison.EQUALS
    }
}

fun parseDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? =
    SimpleDateFormat(pattern, locale).parse(date)

fun LocationDto.toShopLocation(): ShopLocation =
    ShopLocation(latitude, longitude)

fun formatTime(date: Date): String {
    val calendar = newCalendar()
    val time = calendar.apply { this.time = date }.time
    return formatDate("HH:mm", time)
}

fun formatDay(date: Date): String {
    val calendar = newCalendar()
    val time = calendar.apply { this.time = date }.time
    return formatDate("yyyy-MM-dd", time)
}

fun PaymentOptionDto.toShopPreOrderPaymentOption(): ShopPreOrderPaymentOption =
    ShopPreOrderPaymentOption(isEnabled, isBonusesAllowed, isOnlineAllowed)

fun PaymentOptionsDto.toShopPreOrderPaymentOptions(): ShopPreOrderPaymentOptions =
    ShopPreOrderPaymentOptions(
        cash?.toShopPreOrderPaymentOption(),
        card?.toShopPreOrderPaymentOption(),
        online?.toShopPreOrderPaymentOption()
    )

fun notificationSoundUri(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

fun WorkScheduleDto.toShopPreOrderWorkSchedule(): ShopPreOrderWorkSchedule =
    ShopPreOrderWorkSchedule(day, timeFrom, timeUntil)

fun sendBroadcast(context: Context, action: String, bundle: Bundle) {
    val intent = Intent()
    intent.action = action
    // The intent has no component or package, so any receiver registered for the action gets it.
    intent.putExtras(bundle)
    context.sendBroadcast(intent)
}

@SuppressLint("RestrictedApi")
fun View.setCloseProfileScreen(fragment: Fragment) {
    // Back press goes through the activity, so it uses the same dismissal path as the system back
    // button.
    setOnClickListener { fragment.requireActivity().onBackPressed() }
}

fun View.updateHeight(height: Int) {
    // Reassigning layoutParams makes the view request a new layout. Changing the field alone would
    // not.
    val params = layoutParams
    params.height = height
    layoutParams = params
    invalidate()
}

fun View.setHandleRatingViewModel(viewModel: FeedbackFragmentVM, rating: Int) {
    setOnClickListener { viewModel.setRating(rating) }
}

fun View.updateWidth(width: Int) {
    val params = layoutParams
    params.width = width
    layoutParams = params
    invalidate()
}

fun View.setHandleRatingViewModel(viewModel: OrderRateFragmentVM, rating: Int) {
    setOnClickListener { viewModel.setRating(rating) }
}

/**
 * The cast relies on the app's Glide module returning GlideRequestManager.
 */
fun glideWith(context: Context): GlideRequestManager = Glide.with(context) as GlideRequestManager

fun formatDate(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(date)

/**
 * Unlike first(), this throws with its own message on an empty list.
 */
fun <T, R> List<T>.fromFirst(block: (T) -> R): R =
    if (isNotEmpty()) block(get(0)) else throw NoSuchElementException("List is empty.")

fun genders(context: Context): List<GenderWrapper> =
    listOf(
        GenderWrapper("MALE", context.getString(R.string.const_gender_male)),
        GenderWrapper("FEMALE", context.getString(R.string.const_gender_female))
    )
