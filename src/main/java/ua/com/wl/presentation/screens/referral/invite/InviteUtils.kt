/*
 * Chooses the invite screen title: with referral-system data it returns the rewards-info title
 * when isInfo is set, or the plain referral title otherwise; without that data it returns the
 * generic title.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.Context
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.data.store.proto.hasRefsysReferralData

fun inviteTitle(context: Context, store: BusinessInfoPrefs?, isInfo: Boolean): String =
    if (store.hasRefsysReferralData()) {
        if (isInfo) context.getString(R.string.REFERAL_INFO_REWARDS_TITLE)
        else context.getString(R.string.REFERAL_TITLE_TEXT)
    } else {
        context.getString(R.string.REFERAL_TITLE)
    }
