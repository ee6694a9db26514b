/*
 * Forwards each app interaction to Firebase Analytics as a named event, through the single handle
 * held in analytics. Most methods send a fixed event name with no parameters. The cart, item,
 * promotion, search, shipping and currency methods first build a Bundle of string parameters.
 * Numeric ids are turned into strings before being stored, and nullable names go into the Bundle
 * as given. There is no state beyond the Firebase handle, so the methods can be called in any
 * order.
 */
package ua.com.wl.analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsImpl() : Analytics {
    /**
     * Obtained once when the object is built, through the Firebase KTX extension property; every
     * method below logs through it.
     */
    private val analytics = Firebase.analytics

    override fun logLocationShow() {
        // A null params argument logs the event with no custom parameters.
        analytics.logEvent("location_show", null)
    }

    override fun logLocationContactsPhone() {
        analytics.logEvent("location_contacts_phone", null)
    }

    override fun logLocationContactsSite() {
        analytics.logEvent("location_contacts_site", null)
    }

    override fun logLocationContactsFacebook() {
        analytics.logEvent("location_contacts_facebook", null)
    }

    override fun logLocationContactsInstagram() {
        analytics.logEvent("location_contacts_instagram", null)
    }

    override fun logLocationDelivery() {
        analytics.logEvent("location_delivery", null)
    }

    override fun logLocationImages() {
        analytics.logEvent("location_images", null)
    }

    override fun logLocationRoute() {
        analytics.logEvent("location_route", null)
    }

    override fun logLogin() {
        analytics.logEvent("login", null)
    }

    override fun logSignUp() {
        analytics.logEvent("sign_up", null)
    }

    override fun logLocationContacts() {
        analytics.logEvent("location_contacts", null)
    }

    override fun logAddToCart(itemId: Long, itemName: String?) {
        analytics.logEvent("add_to_cart", Bundle().apply {
            // The id goes in as text, so 42L becomes "42". The item_id and item_name key pair is
            // reused by the remove, select and view item events.
            putString("item_id", itemId.toString())
            // itemName may be null; putString then stores a null value under the key rather than
            // leaving the key out.
            putString("item_name", itemName)
        })
    }

    /**
     * Mirrors logAddToCart under a different event name, so additions and removals of the same id
     * line up.
     */
    override fun logRemoveFromCart(itemId: Long, itemName: String?) {
        analytics.logEvent("remove_from_cart", Bundle().apply {
            putString("item_id", itemId.toString())
            putString("item_name", itemName)
        })
    }

    override fun logViewCart() {
        analytics.logEvent("view_cart", null)
    }

    override fun logAddShippingInfo(type: String) {
        analytics.logEvent("add_shipping_info", Bundle().apply {
            // The caller's type string is sent under shipping_tier unchanged.
            putString("shipping_tier", type)
        })
    }

    override fun logPurchase() {
        analytics.logEvent("purchase", null)
    }

    override fun logLocationWorkingHours() {
        analytics.logEvent("location_working_hours", null)
    }

    override fun logLocationRewards() {
        analytics.logEvent("location_rewards", null)
    }

    override fun logLocationRewardsCashbackFromLocation() {
        analytics.logEvent("location_rewards_cashback_from_location", null)
    }

    override fun logLocationRewardsCashbackFromCheck() {
        analytics.logEvent("location_rewards_cashback_from_check", null)
    }

    override fun logLocationRewardsRewardFromLocation() {
        analytics.logEvent("location_rewards_reward_from_location", null)
    }

    /**
     * Same parameter layout as the cart events, but name cannot be null here.
     */
    override fun logSelectContent(itemId: Long, name: String) {
        analytics.logEvent("select_content", Bundle().apply {
            putString("item_id", itemId.toString())
            putString("item_name", name)
        })
    }

    override fun logViewItem(itemId: Long, name: String) {
        analytics.logEvent("view_item", Bundle().apply {
            putString("item_id", itemId.toString())
            putString("item_name", name)
        })
    }

    override fun logViewItemList() {
        analytics.logEvent("view_item_list", null)
    }

    override fun logViewPromotion(promotionId: Long, name: String) {
        analytics.logEvent("view_promotion", Bundle().apply {
            // Uses promotion_id and promotion_name keys instead of the item keys; a promotionId of
            // 7 is sent as "7".
            putString("promotion_id", promotionId.toString())
            putString("promotion_name", name)
        })
    }

    override fun logAboutDeveloperShow() {
        analytics.logEvent("about_developer_show", null)
    }

    override fun logAboutDeveloperOrder() {
        analytics.logEvent("about_developer_order", null)
    }

    override fun logVoipVoiceError() {
        analytics.logEvent("voip_voice_error", null)
    }

    override fun logVoipVoiceSuccessful() {
        analytics.logEvent("voip_voice_successful", null)
    }

    /**
     * A separate event name from logVoipVoiceSuccessful; which of the two is logged is decided by
     * the caller.
     */
    override fun logVoipVoiceSuccessfulSecond() {
        analytics.logEvent("voip_voice_successful_second", null)
    }

    override fun logLocationAbout() {
        analytics.logEvent("location_about", null)
    }

    override fun logMonoPromo() {
        analytics.logEvent("mono_promo", null)
    }

    override fun logSearch(term: String) {
        analytics.logEvent("search", Bundle().apply {
            // The term is sent unmodified; no trimming or length limit is applied here.
            putString("search_term", term)
        })
    }

    override fun logTutorialBegin() {
        analytics.logEvent("tutorial_begin", null)
    }

    override fun logTutorialComplete() {
        analytics.logEvent("tutorial_complete", null)
    }

    override fun logFaqShow() {
        analytics.logEvent("faq_show", null)
    }

    override fun logFaqFeedback() {
        analytics.logEvent("faq_feedback", null)
    }

    /**
     * Each FAQ method logs its own event name, so per-question counts come from event names rather
     * than from a parameter.
     */
    override fun logFaqSelectedWhatCashback() {
        analytics.logEvent("faq_selected_what_cashback", null)
    }

    override fun logFaqSelectedHowCashback() {
        analytics.logEvent("faq_selected_how_cashback", null)
    }

    override fun logFaqSelectedWhatRank() {
        analytics.logEvent("faq_selected_what_rank", null)
    }

    override fun logFaqSelectedHowRank() {
        analytics.logEvent("faq_selected_how_rank", null)
    }

    override fun logFaqSelectedWhatBonuses() {
        analytics.logEvent("faq_selected_what_bonuses", null)
    }

    override fun logFaqSelectedHowBonuses() {
        analytics.logEvent("faq_selected_how_bonuses", null)
    }

    override fun logFaqSelectedHowEvaluate() {
        analytics.logEvent("faq_selected_how_evaluate", null)
    }

    override fun logFaqSelectedHowSocial() {
        analytics.logEvent("faq_selected_how_social", null)
    }

    override fun logFaqSelectedHowInvite() {
        analytics.logEvent("faq_selected_how_invite", null)
    }

    override fun logFaqSelectedHowBook() {
        analytics.logEvent("faq_selected_how_book", null)
    }

    override fun logFaqSelectedHowCoupon() {
        analytics.logEvent("faq_selected_how_coupon", null)
    }

    /**
     * The eight recap steps are distinct event names, first through eighth, with no index
     * parameter.
     */
    override fun logRecapFirst() {
        analytics.logEvent("recap_first", null)
    }

    override fun logRecapSecond() {
        analytics.logEvent("recap_second", null)
    }

    override fun logRecapThird() {
        analytics.logEvent("recap_third", null)
    }

    override fun logRecapFourth() {
        analytics.logEvent("recap_fourth", null)
    }

    override fun logRecapFifth() {
        analytics.logEvent("recap_fifth", null)
    }

    override fun logRecapSixth() {
        analytics.logEvent("recap_sixth", null)
    }

    override fun logRecapSeventh() {
        analytics.logEvent("recap_seventh", null)
    }

    override fun logRecapEighth() {
        analytics.logEvent("recap_eighth", null)
    }

    override fun logEarnVirtualCurrency(virtualCurrencyName: String?) {
        analytics.logEvent("earn_virtual_currency", Bundle().apply {
            // virtualCurrencyName may be null and is stored as null in the Bundle.
            putString("virtual_currency_name", virtualCurrencyName)
        })
    }
}
