/*
 * Builds the stored Order from the two completed-order answers, each time merging it with the
 * Order already stored under the same id. The page converter fills what a page item carries and
 * takes comment, staff, receipt and promotions from the stored order. The detail converter fills
 * everything itself and takes only the stored page slot from it. Loading in either order therefore
 * keeps both halves: a page refresh after a detail load keeps the receipt, and a detail load keeps
 * the slot in version. A private mapper shared by both builds the RsOrder part.
 */
package app.coroutines

import app.data.order.OrderOffer
import app.data.order.OrderTradeItem
import app.data.promotion.DateRange
import app.data.promotion.PromotionCriteria
import app.order.Order
import app.order.model.OrderShop
import app.order.model.OrderStaffMember
import app.order.model.RsOrder
import app.order.model.promotion.OrderPromotion
import app.order.model.rate.OrderRate
import app.order.model.receipt.OrderReceipt
import app.order.model.receipt.product.OrderProduct
import app.order.model.receipt.product.OrderProductCategory
import app.order.model.receipt.product.OrderProductItem
import app.orders.completed.CompletedOrder
import app.orders.completed.CompletedOrderDetail
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

/**
 * An order of the orders page at position [index]; the fields only the detail carries (comment,
 * staff member, receipt, promotions) are kept from the stored [order].
 */
fun CompletedOrder.toOrder(index: Int, order: Order?): Order =
    Order(
        orderId, openedAt, closedAt, cashBackAmountInBonusesMoney, cashBackAmountInBonuses, order?.comment,
        rating?.let { OrderRate(it.value, it.comment) },
        shop?.let { OrderShop(it.id, it.name, it.address, it.imageUrl) },
        order?.staff, rsOrder?.toOrderRs(), order?.receipt, order?.promotions
    ).also { it.version = index }

/**
 * The full order; it keeps the page position of the stored [order].
 */
fun CompletedOrderDetail.toOrder(order: Order?): Order =
    Order(
        orderId, openedAt, closedAt, cashBackAmountInBonusesMoney, cashBackAmountInBonuses, comment,
        rating?.let { OrderRate(it.value, it.comment) },
        shop?.let { OrderShop(it.id, it.name, it.address, it.imageUrl) },
        staffMember?.let { OrderStaffMember(it.id, it.fullName) },
        rsOrder?.toOrderRs(),
        receipt?.let { receipt ->
            OrderReceipt(
                receipt.totalPriceInMoney, receipt.totalPriceInBonuses, receipt.totalPriceInBonusesMoney,
                receipt.tradeItems?.map {
                    // Each trade item is copied field by field. An item without an offer gets a
                    // null OrderOffer rather than being dropped, so the list keeps the answer's
                    // length.
                    OrderTradeItem(
                        it.id, it.priceInMoney, it.priceInBonuses, it.quantityInMoney, it.quantityInBonuses,
                        it.totalPriceInMoney, it.totalPriceInBonuses, it.totalPriceInBonusesMoney,
                        it.offer?.let { offer -> OrderOffer(offer.id, offer.name, offer.thumbImage) }
                    )
                },
                receipt.items?.map {
                    // The product is read once into a local so the nested let calls see one value.
                    // A missing product leaves the item's product null, and a missing category
                    // leaves only the category null.
                    val product = it.product
                    OrderProductItem(
                        it.price, it.quantity, it.totalPrice, it.discountPrice, it.discountTotalPrice,
                        it.cashBackAmountInMoney, it.cashBackAmountInBonuses,
                        product?.let { p ->
                            OrderProduct(
                                p.id, p.name, p.price, p.photo,
                                p.category?.let { c -> OrderProductCategory(c.id, c.name) }
                            )
                        }
                    )
                }
            )
        },
        promotions?.map {
            // The type crosses between two enum types by constant name, so PromotionType.valueOf
            // throws IllegalArgumentException for a name it lacks, and that fails the whole detail
            // conversion. A missing type stays null, a missing name or percent becomes empty, and
            // criteria without a date range keep only the receipt total.
            OrderPromotion(
                it.id, it.type?.let { type -> PromotionType.valueOf(type.name) }, it.name.orEmpty(),
                it.percent.orEmpty(),
                it.criteria?.let { c ->
                    PromotionCriteria(c.datesRange?.let { r -> DateRange(r.lower, r.upper) }, c.receiptTotalPrice)
                }
            )
        }
    ).also { it.version = order?.version ?: -1 }

/**
 * Used by both converters; copies the five fields of the answer's RsOrderDto in constructor order.
 */
private fun app.order.details.RsOrderDto.toOrderRs() =
    RsOrder(rsOrderId, priceInMoney, priceInBonuses, changeInBonuses, changeInMoney)
