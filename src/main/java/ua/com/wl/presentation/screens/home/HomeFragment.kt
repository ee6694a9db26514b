package ua.com.wl.presentation.screens.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.coroutines.menuConfig as buildShopParams
import app.di.lifecycle.AutoInject
import app.home.HomeNewsFeedAdapter
import app.ui.binding.HomeFragmentBinding
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Selectable
import app.ui.menu.ToggleListener
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.screens.home.ui.HomeScreen
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter

@AutoInject
class HomeFragment : DataBindingFragment<HomeFragmentBinding, HomeFragmentVM>(), MenuProvider, Selectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var consumerInteractor: ConsumerInteractor

    @Inject
    lateinit var shopsInteractor: ShopsInteractor

    @Inject
    lateinit var businessDataStore: BusinessDataStore

    private var listener: ToggleListener? = null

    val articlesAdapter = HomeNewsFeedAdapter()

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: HomeFragmentBinding?
    ): HomeFragmentVM {
        return ViewModelProvider(
            this,
            viewModelFactory
        )[HomeFragmentVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noveltiesAdapter = HomeOffersNoveltiesAdapter(configurator, consumerInteractor, shopsInteractor, businessDataStore)
        (view as ComposeView).setContent {
            viewModel?.let {
                HomeScreen(it, null, findNavController(), activity as? Navigable, noveltiesAdapter)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelId(): Int = 8

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is optional: when the activity does not implement ToggleListener, the listener
        // stays null.
        listener = context as? ToggleListener?
    }

    override fun getMenu(): MenuConfig {
        return buildShopParams {
            // A shop chain shows a checked selector in the toolbar; a single shop shows the app
            // logo as the subtitle instead.
            if (configurator.isShopChainSupported()) {
                isChecked { true }
            } else {
                subtitleRes { R.drawable.ic_app_logo_toolbar }
            }
            iconRes { R.menu.menu_main }
        }
    }

    override fun isChecked(): Boolean = true

    companion object

}
