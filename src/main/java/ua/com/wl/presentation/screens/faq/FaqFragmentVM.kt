package ua.com.wl.presentation.screens.faq

import android.app.Application
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor

class FaqFragmentVM(application: Application,
                    consumerInteractor: ConsumerInteractor,
                    businessDataStore: BusinessDataStore,
                    val analytics: Analytics) :
    StatelessFragmentViewModel(application) {

    /**
     * Despite the name, this is the consumer balance stream, not the profile.
     */
    val consumerInfoFlow = consumerInteractor.observeBalance()
    /**
     * Despite the name, this is the session stream, not stored settings.
     */
    val consumerSettingsFlow = consumerInteractor.observeSession()
    /**
     * Exposed as-is; the fragment decides how to collect all three flows.
     */
    val businessDataFlow = businessDataStore.businessInfoFlow
}
