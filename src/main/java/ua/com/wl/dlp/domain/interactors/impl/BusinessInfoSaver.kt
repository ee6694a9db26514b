/*
 * Persists fetched business info into the interactor's businessDataStore. A BusinessInfoPrefs
 * record is built field by field, missing values are replaced with defaults, and the finished
 * record is then assigned to the store.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.business.BusinessInfo
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

internal class BusinessInfoSaver(
    private val interactor: ConsumerInteractorImpl
) : Function1<BusinessInfo?, Unit> {
    override fun invoke(businessInfo: BusinessInfo?) {
        // A null input writes nothing, so the stored business info stays as it was.
        if (businessInfo != null) {
            val businessDataStore = interactor.businessDataStore
            // Missing strings become empty strings. A missing permission block turns table
            // reservation on (true) but leaves coupon and promotion off (false).
            val preferences = BusinessInfoPrefs.newBuilder()
                .setId(businessInfo.id)
                .setPhone(businessInfo.phone ?: "")
                .setEmail(businessInfo.email ?: "")
                .setAddress(businessInfo.address ?: "")
                .setHomePageUrl(businessInfo.homePageUrl ?: "")
                .setFeedbackEmail(businessInfo.feedbackEmail ?: "")
                .setApplicationLink(businessInfo.appLink ?: "")
                .setHasTableReservation(businessInfo.permission?.tableReservation ?: true)
                .setCoupon(businessInfo.permission?.coupon ?: false)
                .setPromotion(businessInfo.permission?.promotion ?: false)
                .setTermsVersion(businessInfo.privacyPolicyVersion ?: "")
                .setTermsLink(businessInfo.privacyPolicyLink ?: "")
                .build()
            // The record is assigned only after build(), so the store gets one complete record in
            // a single assignment.
            businessDataStore.businessInfo = preferences
        }
    }

}
