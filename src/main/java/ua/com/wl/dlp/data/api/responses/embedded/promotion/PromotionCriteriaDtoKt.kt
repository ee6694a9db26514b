/*
 * Converts API criteria into the database PromotionCriteria; dateTimeRange is not carried over,
 * and a null datesRange stays null.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange

fun PromotionCriteriaDto.toPromotionCriteria() =
    PromotionCriteria(
        datesRange = datesRange?.let { PromotionDatesRange(it.lower, it.upper) },
        receiptTotalPrice = receiptTotalPrice
    )
