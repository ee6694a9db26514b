/*
 * Gives the FAQ fragment three flows taken straight from the profile repository and the business
 * data store, plus the analytics object; it keeps no state of its own.
 */
package ua.com.wl.presentation.screens.faq

import android.app.Application
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.ProfileRepository

class FaqFragmentVM(application: Application,
                    consumerInteractor: ProfileRepository,
                    businessDataStore: BusinessDataStore,
                    val analytics: Analytics) :
    StatelessFragmentViewModel(application) {

    /**
     * The consumer's current rank.
     */
    val consumerInfoFlow = consumerInteractor.observeCurrentRank()
    /**
     * The consumer's stored profile.
     */
    val consumerSettingsFlow = consumerInteractor.observeProfile()
    /**
     * Business info flow from the data store, obtained once at construction like the two flows
     * above.
     */
    val businessDataFlow = businessDataStore.getBusinessInfoFlow()
}
