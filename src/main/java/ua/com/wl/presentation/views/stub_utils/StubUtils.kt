/*
 * Maps a failure, and the screen it happened on, to the icon and text of an error stub. Both
 * functions classify the throwable with getApiErrorType and branch the same way. Network,
 * unreachable and internal server errors get fixed resources. A not-found error picks a resource
 * for the screen, and any other type falls back to a default.
 */
package ua.com.wl.presentation.views.stub_utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.getApiErrorType

/**
 * Returns a drawable resource id. A PAGE_NOT_FOUND error with a null screen gets the default error
 * icon, the same as an unmatched error type.
 */
@DrawableRes
fun getStubIcon(e: Throwable?, screen: Screen?): Int =
    when (e.getApiErrorType()) {
        ApiErrorType.NETWORK_CONNECTION -> R.drawable.ic_stub_error_network
        ApiErrorType.SERVER_UNREACHABLE -> R.drawable.ic_stub_error_server_unreachable
        ApiErrorType.INTERNAL_SERVER_ERROR -> R.drawable.ic_stub_error_server_internal
        ApiErrorType.PAGE_NOT_FOUND ->
            when (screen) {
                Screen.SHOP -> R.drawable.ic_stub_not_found_shop
                Screen.COUPON -> R.drawable.ic_stub_not_found_coupon
                Screen.ARTICLE -> R.drawable.ic_stub_not_found_article
                Screen.OFFER -> R.drawable.ic_stub_not_found_offer
                Screen.PROMOTION -> R.drawable.ic_stub_not_found_promotion
                Screen.SOCIAL_PROJECT -> R.drawable.ic_stub_not_found_social_project
                else -> R.drawable.ic_stub_error_default
            }
        else -> R.drawable.ic_stub_error_default
    }

/**
 * Matches getStubIcon case for case, so the icon and text for one failure stay paired. When a
 * Screen value is added, extend both when blocks together.
 */
fun getStubDescription(context: Context, e: Throwable?, screen: Screen?): String =
    when (e.getApiErrorType()) {
        ApiErrorType.NETWORK_CONNECTION -> context.getString(R.string.NO_CONNECTION_DESCRIPTION)
        ApiErrorType.SERVER_UNREACHABLE -> context.getString(R.string.SERVER_UPDATE_DESCRIPTION)
        ApiErrorType.INTERNAL_SERVER_ERROR -> context.getString(R.string.SERVER_ERROR_DESCRIPTION)
        ApiErrorType.PAGE_NOT_FOUND ->
            when (screen) {
                Screen.SHOP -> context.getString(R.string.ESTABLISHMENT_NOT_FOUND_TITLE)
                Screen.COUPON -> context.getString(R.string.COUPON_NOT_FOUND_TITLE)
                Screen.ARTICLE -> context.getString(R.string.ARTICLE_NOT_FOUND_TITLE)
                Screen.OFFER -> context.getString(R.string.OFFER_NOT_FOUND_TITLE)
                Screen.PROMOTION -> context.getString(R.string.PROMOTION_NOT_FOUND_TITLE)
                Screen.SOCIAL_PROJECT -> context.getString(R.string.SOCIAL_PROJECT_NOT_FOUND_TITLE)
                else -> context.getString(R.string.dlp_error_runtime)
            }
        else -> context.getString(R.string.dlp_error_runtime)
    }
