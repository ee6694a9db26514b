/*
 * Screens that get their own not-found stub icon and text.
 */
package ua.com.wl.presentation.views.stub_utils

enum class Screen {
    SHOP,
    COUPON,
    ARTICLE,
    OFFER,
    PROMOTION,
    SOCIAL_PROJECT
}
