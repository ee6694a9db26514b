/*
 * Shows offer novelty cards in a paging list, with each row hosting a Compose OfferNoveltyItem
 * inside a ComposeView. The adapter builds two LiveData streams once: the consumer balance, and
 * the shop of the configured shop chain. It hands both streams to every view holder it creates, so
 * all cards observe the same data. Clicks go through lambdas the owner assigns after construction
 * and before any card is tapped.
 */
package ua.com.wl.presentation.screens.home.ui.novelties

import ua.com.wl.utils.OfferDiff
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.asLiveData
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.core.extensions.android.inflate
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.databinding.ItemOfferNoveltyBinding
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.presentation.screens.home.ui.getCardWidth
import ua.com.wl.presentation.views.adapters.RecyclerViewPagingAdapter
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder
import kotlinx.coroutines.flow.emptyFlow
import ua.com.wl.dlp.core.extensions.ioDispatcher
import androidx.compose.ui.unit.dp

class HomeOffersNoveltiesAdapter(
    private val configurator: Configurator,
    consumerInteractor: ConsumerInteractor,
    private val shopsInteractor: ShopsInteractor,
    businessDataStore: BusinessDataStore
) : RecyclerViewPagingAdapter<Offer, HomeOffersNoveltiesAdapter.OfferNoveltyItemViewHolder>(OfferDiff()) {

    /**
     * These are lateinit. Invoking one before it has been assigned throws
     * UninitializedPropertyAccessException when the card is clicked.
     */
    lateinit var onItemClick: (Offer) -> Unit
    lateinit var onShopClick: (Offer) -> Unit
    lateinit var onFavouriteClick: (Offer) -> Unit

    /**
     * Built once per adapter and shared by all holders rather than created per row.
     */
    private val liveRank = consumerInteractor.observeBalance().asLiveData(ioDispatcher)

    /**
     * flatMapLatest cancels the previous shop observation whenever a new chain arrives. A null
     * chain maps to emptyFlow, so nothing new is emitted for it.
     */
    private val liveShop = shopsInteractor
        .observeShopChains(shopsInteractor.isEnabled(), configurator.shopChainKey())
        .flatMapLatest {
            if (it == null) emptyFlow()
            else shopsInteractor.observeShop(it.shopId)
        }
        .asLiveData(ioDispatcher)

    /**
     * This is an unchecked cast. The holder stores LiveData<*>, and the element type is inferred
     * at the call site from the parameters of OfferNoveltyItem, with no check made here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<*>.typed(): LiveData<T> = this as LiveData<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferNoveltyItemViewHolder {
        val view = parent.inflate(R.layout.item_offer_novelty)
        // Every holder receives the same adapter-level streams and configurator.
        return OfferNoveltyItemViewHolder(view, liveRank, liveShop, configurator)
    }

    /**
     * Declared inner so the holder can reach the adapter's click lambdas and the typed extension.
     */
    inner class OfferNoveltyItemViewHolder(
        view: View,
        private val liveRank: LiveData<*>,
        private val liveShop: LiveData<*>,
        private val configurator: Configurator
    ) : LifecycleBindingViewHolder<ItemOfferNoveltyBinding, Offer>(view), LifecycleObserver {

        override fun onSafeBind(item: Offer) {

            // setContent replaces the composition on every bind, so a recycled holder renders the
            // newly bound offer.
            binding.composeView.setContent {

                OfferNoveltyItem(
                    Modifier.width(getCardWidth().dp),
                    item = item,
                    rank = liveRank.typed(),
                    shop = liveShop.typed(),
                    configurator = configurator,
                    decCounter = { onFavouriteClick(item) },
                    incCounter = { onShopClick(item) },
                    onClick = { onItemClick(item) }
                )

            }

        }
    }

}
