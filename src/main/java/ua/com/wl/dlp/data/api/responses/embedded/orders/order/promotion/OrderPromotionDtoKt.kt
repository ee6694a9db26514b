/*
 * Converts a list of promotion DTOs into OrderPromotion database entities, one per element and in
 * the same order. Each entity copies its fields directly. The type enum is mapped by constant
 * name, and the criteria are mapped through toPromotionCriteria.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order.promotion

import ua.com.wl.dlp.data.api.responses.embedded.promotion.toPromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion.OrderPromotion
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

/**
 * The ArrayList is presized to the input length, so an empty input gives an empty list.
 */
fun List<OrderPromotionDto>.toOrderPromotions() = ArrayList<OrderPromotion>(size)
    .apply {
        this@toOrderPromotions.forEach {
            // PromotionType.valueOf throws IllegalArgumentException if no constant matches the DTO
            // enum's name, so both enums must share their constant names.
            this.add(
                OrderPromotion(
                    id = it.id,
                    // A missing type stays missing; known types map by name
                    type = it.type?.let { type -> PromotionType.valueOf(type.name) },
                    name = it.name,
                    percent = it.percent,
                    criteria = it.criteria.toPromotionCriteria()
                )
            )
        }
    }
