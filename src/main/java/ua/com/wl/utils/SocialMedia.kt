/*
 * Pairs each supported messaging or social app with its Android package name and the drawable
 * shown for it.
 */
package ua.com.wl.utils

import androidx.annotation.DrawableRes
import com.ua.wl.lviv_croissants.R

enum class SocialMedia(val packageName: String, @DrawableRes val icon: Int) {
    VIBER("com.viber.voip", R.drawable.ic_viber),
    TELEGRAM("org.telegram.messenger", R.drawable.ic_telegram),
    INSTAGRAM("com.instagram.android", R.drawable.ic_instagram_sm),
    WHATSAPP("com.whatsapp", R.drawable.ic_whatsapp),
    FACEBOOK_MESSENGER("com.facebook.orca", R.drawable.ic_facebook_messenger),
    FACEBOOK("com.facebook.katana", R.drawable.ic_facebook_sm),
}
