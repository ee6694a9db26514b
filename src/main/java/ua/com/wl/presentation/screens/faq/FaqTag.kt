/*
 * Lists the fourteen features an FAQ entry can be tagged with. The constants carry no data or
 * behaviour of their own.
 */
package ua.com.wl.presentation.screens.faq

/**
 * Feature an FAQ entry describes; the entry is shown only while the feature applies.
 */
enum class FaqTag {
    CASHBACK,
    GET_CASHBACK,
    BONUSES,
    USE_BONUSES,
    RATE_PURCHASE,
    REFERRAL_URL,
    REFERRAL_URL_WITH_REWARD,
    REFERRAL_CODE,
    REFERRAL_CODE_WITH_REWARD,
    COUPON,
    TABLE_RESERVATION,
    CHARITY,
    RANK,
    RAISE_RANK
}
