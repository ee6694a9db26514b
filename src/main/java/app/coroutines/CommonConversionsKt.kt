/*
 * Maps network answers for bookings, chains, offers, orders and shops, with their embedded DTOs,
 * onto stored models, and adds a few screen helpers. Most toX functions take the stored object or
 * null. With null they build a new model. Otherwise they copy() the stored one, so constructor
 * fields the answer does not pass survive, and then set page again from the stored object. Mappers
 * that take a page argument belong to paged lists and stamp that page instead. Nested DTOs go
 * through the one-line mappers further down, each of which builds a fresh value.
 */
@file:JvmName("CommonConversionsKt")

package app.coroutines

import app.api.response.booking.BookingResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingShortResponse
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingShopDto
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
import ua.com.wl.dlp.data.api.responses.embedded.shop.ShopChainDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.ShopCityDto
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
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts
import app.data.db.model.embedded.shop.ShopLocation
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService
import app.data.db.model.embedded.shop.permission.ShopPermissions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.preorder.ShopPreOrderWorkSchedule
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.order.Order
import app.data.db.model.shop.Chain
import app.data.db.model.shop.City
import app.data.db.model.shop.Shop
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ua.wl.lviv_croissants.R
import app.data.db.model.embedded.shop.BookingParams
import app.data.db.model.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.profile.details.ProfileDetails
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import app.shop.schedule.WorkDayHours
import app.shop.schedule.WorkSchedule
import app.network.api.OfferService
import ua.com.wl.presentation.MainActivityScreen
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.presentation.screens.history.orders.items.HistoryOrderItem
import ua.com.wl.presentation.screens.history.transactions.items.HistoryTransactionItem
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM
import app.diff.DateUtils
import java.util.Calendar
import java.util.NoSuchElementException

/**
 * Both branches pass the same positional values. copy() differs only in keeping the stored page
 * and in handing the stored shop to toBookingShop.
 */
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

/**
 * Short answer for paged lists. Fields not named here keep the stored value on copy() and take
 * Booking's defaults on a new booking.
 */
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

fun BookingShopDto.toBookingShop(shop: BookingShop?): BookingShop =
    if (shop == null) {
        BookingShop(id, name, thumbnail, address, phone)
    } else {
        // Both branches build the same object. The stored shop adds nothing.
        BookingShop(id, name, thumbnail, address, phone)
    }

fun ShopInfoDto.toBookingShop(shop: BookingShop?): BookingShop =
    if (shop == null) {
        // Named arguments leave thumbnail at BookingShop's default when no shop is stored.
        BookingShop(id = id, name = name, address = address, phone = phone)
    } else {
        // Keeps the stored thumbnail, since ShopInfoDto carries none.
        BookingShop(id, name, shop.thumbnail, address, phone)
    }

/**
 * Refreshes id and name only. Every other field of the stored chain, page included, is kept.
 */
fun ShopChainDto.toChain(chain: Chain?): Chain =
    if (chain == null) {
        Chain(id = id, name = name)
    } else {
        chain.copy(id = id, name = name).also { it.page = chain.page }
    }

/**
 * List item of chains. Images are copied into a new ArrayList and a null list becomes empty.
 * website is not set, so copy() keeps the stored value and a new chain takes the default.
 */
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
    // Stamped on both branches, so a chain that shows up on another page of a reload moves to that
    // page.
    result.page = page
    return result
}

/**
 * Full details overwrite every field passed here, website included. From the stored chain only
 * page is carried over.
 */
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

/**
 * A list offer carries no url, shareUrl, category, shopsCount or shops. A new Offer gets null in
 * those slots, while copy() leaves them unnamed, so values from an earlier details load are kept.
 */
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
 * Details answer: every field passed positionally comes from the answer on both branches, and the
 * stored offer lends only its page.
 */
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

/**
 * type is converted by constant name. PromotionType.valueOf throws IllegalArgumentException for a
 * name PromotionType lacks, and a null type stays null.
 */
fun OfferPromotionDto.toOfferPromotion(): OfferPromotion =
    OfferPromotion(
        id,
        type?.let { PromotionType.valueOf(it.name) },
        image,
        name,
        criteria.toPromotionCriteria()
    )

/**
 * Same by-name conversion into OfferVariantType. The category becomes ProductCategory(id,
 * parentId, name), or null when absent.
 */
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

/**
 * Paged orders: page is set after either branch, replacing the stored one.
 */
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

/**
 * Full order. Comment, staff member, rate, shop, rsOrder and promotions replace the stored values,
 * and a missing one replaces them with null. Only page is kept from the stored order.
 */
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

/**
 * Same name-based PromotionType conversion as toOfferPromotion. map keeps the order and the count
 * of the list.
 */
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

/**
 * tradeItems and productItems become null when the DTO list is null and empty when it is empty.
 * Each trade item wraps its offer's id, image and name in an OrderOffer. Each product item nests
 * its product and the product's category.
 */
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

/**
 * A null datesRange gives a null range. description passes through unchanged.
 */
fun PromotionCriteriaDto.toPromotionCriteria(): PromotionCriteria {
    val range = datesRange?.let { PromotionDatesRange(it.dateFrom, it.dateTo) }
    return PromotionCriteria(range, description)
}

/**
 * Full shop details. The stored permissions are handed to toShopPermissions. Images become a fresh
 * ArrayList, or an empty list when null. distance is not passed, so copy() keeps the stored value.
 */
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
 * Paged shop list. description, contacts, images and services are not named, so copy() keeps the
 * stored ones and a new shop takes defaults. distance is set here and not by the details mapper.
 */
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
            // As in the details mapper, the two parameter objects are carried over as copies
            // rather than shared.
            it.bookingParams = shop.bookingParams?.copy()
            it.preOrderParams = shop.preOrderParams?.copy()
        }
    }
    result.page = page
    return result
}

/**
 * With no stored permissions, the payment options, message, delivery prices and schedule take
 * ShopPermissions' defaults.
 */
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

/**
 * The full DTO replaces every field on both branches, so the stored permissions only decide
 * whether copy() or the constructor builds the result. Each delivery price becomes
 * ShopPreOrderDeliveryPrice(distance, price), and each schedule day is mapped in list order.
 */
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

fun List<ShopServiceDto>.toShopServices(): List<ShopService> =
    map { ShopService(it.title, it.description) }

/**
 * The selection flag is supplied by the caller, not read from the DTO.
 */
fun ShopCityDto.toCity(isSelected: Boolean): City = City(id, name, isSelected)

fun CityResponse.toCity(isSelected: Boolean): City = City(id, name, isSelected)

fun DatesRangeDto.toOfferDatesRange(): OfferDatesRange = OfferDatesRange(lower, upper)

fun OfferPermissionsDto.toOfferPermissions(): OfferPermissions =
    OfferPermissions(isOrderingAllowed, isBookingAllowed)

/**
 * hasPromotion passes through unchanged even when both promotions are null.
 */
fun OfferPromoDto.toOfferPromo(): OfferPromo =
    OfferPromo(
        hasPromotion,
        discountPromotion?.toOfferPromotion(),
        bonusPromotion?.toOfferPromotion()
    )

fun OrderRateDto.toOrderRate(): OrderRate = OrderRate(rate, comment)

fun ShopInfoDto.toOrderShop(): OrderShop = OrderShop(id, name, address, phone)

fun StaffMemberDto.toOrderStaffMember(): OrderStaffMember = OrderStaffMember(id, name)

fun RsOrderDto.toRsOrder(): RsOrder = RsOrder(bonusesOut, id, discount, amount, bonusesIn)

fun ContactsDto.toShopContacts(): ShopContacts =
    ShopContacts(viber, phone, email, phoneHours)

fun LocationDto.toShopLocation(): ShopLocation =
    ShopLocation(latitude, longitude)

fun PaymentOptionDto.toShopPreOrderPaymentOption(): ShopPreOrderPaymentOption =
    ShopPreOrderPaymentOption(isEnabled, isBonusesAllowed, isOnlineAllowed)

fun PaymentOptionsDto.toShopPreOrderPaymentOptions(): ShopPreOrderPaymentOptions =
    ShopPreOrderPaymentOptions(
        cash?.toShopPreOrderPaymentOption(),
        card?.toShopPreOrderPaymentOption(),
        online?.toShopPreOrderPaymentOption()
    )

fun WorkScheduleDto.toShopPreOrderWorkSchedule(): ShopPreOrderWorkSchedule =
    ShopPreOrderWorkSchedule(day, timeFrom, timeUntil)

/**
 * The date is formatted with the pattern yyyy-MM-dd by DateUtils.format. A null order passes a
 * null date.
 */
val HistoryOrderItem.creationDate: String
    get() = DateUtils.format("yyyy-MM-dd", order?.createdAt)

val HistoryTransactionItem.creationDate: String
    get() = DateUtils.format("yyyy-MM-dd", transaction?.createdAt)

/**
 * The cast throws ClassCastException when the screen is not a Fragment. Returns null when the
 * fragment has no activity or the activity is not a MainActivity.
 */
fun MainActivityScreen.onlineState(): LiveData<Boolean>? {
    val activity = (this as Fragment).activity as? MainActivity
    return activity?.isOnline
}

/**
 * False for a null profile, and also when currentShopId is null, since null never equals an Int.
 */
fun isCurrentShop(profile: ProfileDetails?, shopId: Int): Boolean =
    profile?.currentShopId == shopId

/**
 * Nothing happens unless getShops succeeds. forceRefresh is false.
 */
suspend fun OfferService.forceLoadFirstShopInCityAndSetAsCurrent(cityId: Int) {
    // Loads up to 100 shops and sets the first as current. An empty result throws
    // NoSuchElementException from fromFirst.
    getShops(cityId = cityId, forceRefresh = false, pageSize = 100).suspendOnSuccess { shops ->
        setCurrentShop(shops.fromFirst { it })
    }
}

/**
 * Replaces any earlier click listener on the view. The rating is captured when the listener is
 * set, so every click sends that fixed value.
 */
fun View.setHandleRatingViewModel(viewModel: FeedbackFragmentVM, rating: Int) {
    setOnClickListener { viewModel.setRating(rating) }
}
