/*
 * Converts a receipt DTO into the OrderReceipt database entity. Header fields are copied directly,
 * and both item lists are rebuilt as entity objects. Trade items and product items are each mapped
 * element by element into a presized ArrayList. Each item's nested offer, or its product and
 * category, is copied into the matching entity type. A null list on the DTO stays null, while an
 * empty list becomes an empty ArrayList, so callers can tell absent items from none.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order.receipt

import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.OrderReceipt
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product.OrderProduct
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product.OrderProductCategory
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product.OrderProductItem
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.trade_item.OrderOffer
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.trade_item.OrderTradeItem

fun OrderReceiptDto.toOrderReceipt(): OrderReceipt = OrderReceipt(
    number = number,
    cashBackAmount = cashBackAmount,
    createdAt = createdAt,
    shopName = shopName,
    shopAddress = shopAddress,
    tradeItems = tradeItems?.let {
        // Inside apply, this is the new list, so each built item is appended in input order.
        ArrayList<OrderTradeItem>(it.size)
            .apply {
                it.forEach {
                    // The item is built and then passed to add through let, because the lambda's
                    // it now refers to the trade item, not the outer list.
                    OrderTradeItem(
                        id = it.id,
                        name = it.name,
                        cashBackAmountInBonuses = it.cashBackAmountInBonuses,
                        cashBackAmountInMoney = it.cashBackAmountInMoney,
                        price = it.price,
                        discountPrice = it.discountPrice,
                        discountTotalPrice = it.discountTotalPrice,
                        totalPrice = it.totalPrice,
                        offer = OrderOffer(
                            id = it.offer.id,
                            name = it.offer.name,
                            imageUrl = it.offer.imageUrl
                        )
                    ).let(this::add)
                }
            }

    },
    productItems = productItems?.let {
        // Same pattern as the trade items: a presized list with one entity per DTO item, kept in
        // order.
        ArrayList<OrderProductItem>(it.size)
            .apply {
                it.forEach {
                    // The product's category sits two levels deep and is copied into its own
                    // OrderProductCategory entity, keeping only its id and name.
                    OrderProductItem(
                        price = it.price,
                        quantity = it.quantity,
                        totalPrice = it.totalPrice,
                        discountPrice = it.discountPrice,
                        discountTotalPrice = it.discountTotalPrice,
                        cashBackAmountInMoney = it.cashBackAmountInMoney,
                        cashBackAmountInBonuses = it.cashBackAmountInBonuses,
                        product = OrderProduct(
                            id = it.product.id,
                            name = it.product.name,
                            price = it.product.price,
                            imageUrl = it.product.imageUrl,
                            category = OrderProductCategory(
                                id = it.product.category.id,
                                name = it.product.category.name
                            )
                        )
                    ).let(this::add)
                }
            }
    }
)
