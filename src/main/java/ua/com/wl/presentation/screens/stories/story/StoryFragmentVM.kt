/*
 * The view model of the story viewer. It turns the consumer's observed stories into the list shown
 * today, optionally limited to one type. It also exposes business info from the data store. Both
 * go out as LiveData.
 */
package ua.com.wl.presentation.screens.stories.story

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.map
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.story.Story
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor

/**
 * The stories shown today (optionally of one type, the "type" argument), one after another, and
 * the business info their screens read.
 */
class StoryFragmentVM(
    extras: Bundle?,
    application: Application,
    private val consumerInteractor: ConsumerInteractor,
    businessDataStore: BusinessDataStore,
    val configurator: Configurator,
    val analytics: Analytics
) : StatelessFragmentViewModel(application) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<StoryFragmentVM>

    /**
     * Null when the argument is absent, which turns off the type filter.
     */
    private val type: String? = extras?.getString("type")

    /**
     * The type match ignores case, so "recap" selects RECAP stories. asLiveData collects the flow
     * only while the LiveData has observers.
     */
    val stories: LiveData<List<Story>> = consumerInteractor.observeStories()
        .map { stories -> stories.filter { it.isShownToday() && (type == null || it.type.value.equals(type, true)) } }
        .asLiveData()

    val businessInfo: LiveData<BusinessInfoPrefs> = businessDataStore.getBusinessInfoFlow().asLiveData()
}
