/*
 * Hosts the rubrics screen as a data-binding fragment whose view model comes from the injected
 * factory. The tabLayoutMediator field is state shared with SetUpRubricsLoader, which stores a new
 * mediator there, and SetUpRubricsClearViewPager, which detaches it; both cast their fragment to
 * this class.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.ui.binding.RubricsFragmentBinding
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Selectable
import com.google.android.material.tabs.TabLayoutMediator
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.data.properties.Configurator

@AutoInject
class RubricsFragment : DataBindingFragment<RubricsFragmentBinding, RubricsFragmentVM>(), MenuProvider, Selectable {

    /**
     * Null until the loader first builds the pager, and kept so that the next clear can detach the
     * old mediator before a new one is attached.
     */
    var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    // data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    override fun createViewModel(bundle: Bundle?, binding: RubricsFragmentBinding): RubricsFragmentVM =
        ViewModelProvider(this, viewModelFactory)[RubricsFragmentVM::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_rubrics

    override fun isChecked(): Boolean = true

    /**
     * Shop-chain configurations mark the menu selected, while the others set the toolbar logo as
     * the subtitle, and both use the main menu resource.
     */
    override fun getMenu(): MenuConfig? = menuConfig {
        val shopChainSupported = configurator.isShopChainSupported
        if (shopChainSupported) {
            selected = true
        } else if (!shopChainSupported) {
            subtitleRes = R.drawable.ic_app_logo_toolbar
        }
        iconRes = R.menu.menu_main
    }
}
