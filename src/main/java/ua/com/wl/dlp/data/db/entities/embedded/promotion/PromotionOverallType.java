/*
 * Unlike its sibling enums it carries no value text, so only the name and the ordinal identify a
 * constant.
 */
package ua.com.wl.dlp.data.db.entities.embedded.promotion;

/**
 * Which promotions an offer has: both, only a discount, only a cash back, or none known.
 */
public enum PromotionOverallType {
    ALL,
    DISCOUNT,
    CASH_BACK,
    UNDEFINED
}
