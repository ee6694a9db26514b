/*
 * Turns the city, chain and shop answers into stored rows, merging each with the row already
 * stored when the caller passes one. The answer overwrites the server fields, while device-side
 * fields come from the stored row: the selection flag, list position, current flag, and booking
 * and pre-order params. Converters for list pages set the position from the page index, and
 * single-item converters keep the stored position, or -1 when nothing was stored. The short shop
 * configuration keeps the stored pre-order details, and only the details converter replaces them.
 */
@file:JvmName("VenueConversionsKt")

package app.coroutines

import app.data.db.model.embedded.shop.Contacts
import app.data.db.model.embedded.shop.ShopLocation
import app.data.db.model.embedded.shop.permission.ShopPermissions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule
import app.data.db.model.shop.Chain
import app.data.db.model.shop.City
import app.data.db.model.shop.Shop
import app.data.db.model.embedded.shop.ShopIcon
import app.shop.dto.ShopChainDto
import app.venue.VenueBase
import app.venue.VenueProfile
import app.dto.geo.LocationDto
import app.profile2.Profile
import app.shop.dto.ContactsDto
import app.shop.dto.ShopCityDto
import app.shop.dto.preorder.ShopPaymentOptionDto
import app.shop.dto.settings.ShopBaseDto
import app.shop.dto.settings.ShopDetailsDto
import app.venue.VenueDetails
import app.venue.brief.VenueSummary
import app.venue.group.VenueGroup
import app.venue.group.VenueGroupPreview

// Conversions of the store-chain and city answers (app.venue) into the database models.

/** The profile's own city is the native one. */
fun hasSameId(profile: Profile?, cityId: Int): Boolean = profile?.cityId == cityId

/**
 * The answer carries no selection flag, so the caller decides it.
 */
fun ShopCityDto.toCity(isSelected: Boolean): City = City(id, name, isSelected)

fun VenueSummary.toCity(isSelected: Boolean): City = City(summaryId, name, isSelected)

fun LocationDto.toShopLocation(): ShopLocation = ShopLocation(latitude, longitude)

fun ContactsDto.toContacts(): Contacts = Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl)

/** The short configuration refreshes the flags; payment options, delivery prices and schedule stay as stored. */
fun ShopBaseDto.toShopPermissions(permissions: ShopPermissions? = null): ShopPermissions =
    ShopPermissions(
        cashBackPercentage, allowTableReservation, allowPreOrders, allowPreOrderDelivery,
        allowPreOrderTakeaway, paymentOnlineAvailable, permissions?.preOrderPaymentOptions,
        permissions?.preOrderDeliveryMinimalAmount, permissions?.preOrderDeliveryPossiblePrices,
        permissions?.preOrderAvailableWorkSchedule
    )

/** The details answer carries the pre-order settings too: payment options, delivery prices and schedule. */
fun ShopDetailsDto.toShopPermissions(): ShopPermissions =
    ShopPermissions(
        cashBackPercentage, allowTableReservation, allowPreOrders, allowPreOrderDelivery,
        allowPreOrderTakeaway, paymentOnlineAvailable,
        deliveryPayment?.run { ShopPreOrderPaymentOptions(inPlace?.toOption(), delivery?.toOption(), takeaway?.toOption()) },
        deliveryMinimalSum, deliveryPrices?.map { ShopPreOrderDeliveryPrice(it.price, it.totalPriceFrom) },
        preOrderWorkSchedule?.map { ShopPreOrderSchedule(it.weekDay, it.timeFrom, it.timeUntil) }
    )

/**
 * Copies the cash, card and online flags of one option group. A group missing from the answer
 * stays null inside ShopPreOrderPaymentOptions.
 */
private fun ShopPaymentOptionDto.toOption() = ShopPreOrderPaymentOption(cash, card, online)

/** A chain of a list page, stored at its position in the whole list. */
fun toChain(response: VenueGroup<out VenueDetails>, position: Int, chain: Chain?): Chain =
    Chain(response.groupId, response.name, response.description, response.contacts?.toContacts(), response.image, chain?.thumbPhotoUrl, response.photos)
        .also {
            // The page index replaces any stored position. The thumb photo URL comes from the
            // stored chain rather than the page item, so a chain seen for the first time has none.
            it.position = position
            // Selection lives only on the device, so a chain seen for the first time starts
            // unselected.
            it.isSelected = chain?.isSelected ?: false
        }

/** A single chain keeps the list position it was stored with. */
fun toChain(response: VenueGroupPreview, chain: Chain?): Chain =
    Chain(response.groupId, response.name, response.description, response.contacts?.toContacts(), response.image, response.thumbPhoto, response.photos)
        .also {
            // No index is known for a single chain, so the stored slot is kept, or -1 for a chain
            // never stored. Unlike the page converter, this one takes the thumb photo from the
            // answer.
            it.position = chain?.position ?: -1
            it.isSelected = chain?.isSelected ?: false
        }

/** A chain named in a shop answer; the stored chain keeps its other fields. */
fun ShopChainDto.toChain(chain: Chain?): Chain =
    (chain?.copy(id, name, chain.about, chain.contacts, chain.thumbImageUrl, chain.thumbPhotoUrl, chain.thumbPhotoUrls)
        ?: Chain(id, name, null, null, null, null, null))
        .also {
            // Only id and name come from the answer, and the stored row supplies about, contacts
            // and photos. With no stored row those fields start null and the position is -1.
            it.position = chain?.position ?: -1
            it.isSelected = chain?.isSelected ?: false
        }

/** A shop of a list page at [index] in the whole list; fields the page lacks stay as stored. */
fun VenueBase<ShopBaseDto>.toShop(index: Int, shop: Shop?): Shop =
    Shop(
        venueId, name, shop?.about, address, position?.toShopLocation(), schedule, shop?.contacts, isPending,
        configuration.toShopPermissions(shop?.permissions), thumbLogo, thumbPhoto, shop?.thumbPhotoUrls,
        shop?.availableServices, distance
    ).also {
        // Copies the stored position along with the other local state. The next line then
        // overwrites it with the page index, so these two lines must stay in this order for the
        // page position to win.
        it.carryLocalState(shop)
        it.position = index
    }

/** A shop's details; the list position stays as stored. */
fun VenueProfile.toShop(shop: Shop?): Shop =
    Shop(
        venueId, name, description, address, position?.toShopLocation(), schedule, contact?.toContacts(), isPending,
        configuration.toShopPermissions(), thumbLogo, thumbPhoto, photos,
        services?.map { ShopIcon(it.name, it.thumbIcon) }, distance
    ).also { it.carryLocalState(shop) }

/** The current flag, list position, booking and pre-order params live only on the device. */
private fun Shop.carryLocalState(shop: Shop?) {
    // With no stored shop, the new shop keeps Shop's own defaults for these four fields.
    if (shop == null) return
    isCurrent = shop.isCurrent
    // For VenueProfile.toShop this copy is the only source of the list position; in the list
    // converter it is overwritten right after the call.
    position = shop.position
    bookingParams = shop.bookingParams
    preOrderParams = shop.preOrderParams
}
