/*
 * Shows a rank list: the view model comes from an injected factory, and onViewCreated wires
 * swipe-to-refresh, decorates the list, attaches the adapter and observes the view model's ranks
 * through RanksObserver. The top menu shows text from the current back stack entry and navigates
 * up when clicked. viewModelFactory must be assigned before createViewModel runs.
 */
package ua.com.wl.presentation.screens.ranks

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.ext.addLinearSpaceDecoration
import app.ui.ext.addVerticalSeparatorDecoration
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.pxDimen
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.coroutines.menuConfig
import app.ui.binding.RanksBinding
import app.di.lifecycle.AutoInject
import app.ui.menu.MenuProvider
import ua.com.wl.presentation.screens.ranks2.RanksAdapter
import ua.com.wl.presentation.screens.ranks2.RanksObserver
import ua.com.wl.presentation.screens.ranks2.RanksRefreshListener
import com.ua.wl.lviv_croissants.R

@AutoInject
class RanksFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before createViewModel is called.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        // Scoping the provider to this fragment returns the same RanksFragmentVM for as long as
        // the fragment's ViewModelStore lives.
        val vm = ViewModelProvider(this, viewModelFactory)
            .get(RanksFragmentVM::class.java)
        return vm
    }

    /**
     * One adapter per fragment instance, so a reused binding keeps the adapter it was given
     * earlier.
     */
    @JvmField
    val adapter = RanksAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The refresh listener is set before the reuse check, so it is set again on every view
        // creation.
        super.onViewCreated(view, savedInstanceState)
        (binding as RanksBinding?)?.swipeRefresh?.setOnRefreshListener(
            RanksRefreshListener(this)
        )
        // The list is set up only once for a binding that is reused
        if (reusedBinding) return

        (binding as RanksBinding?)?.ranksList?.addLinearSpaceDecoration(
            sideSpacing = requireContext().pxDimen(R.dimen.unit_dp_16),
            edgeSpacing = requireContext().pxDimen(R.dimen.unit_dp_20),
            spacing = requireContext().pxDimen(R.dimen.unit_dp_16)
        )
        (binding as RanksBinding?)?.ranksList?.addVerticalSeparatorDecoration(
            R.drawable.shape_divider_large
        )
        (binding as RanksBinding?)?.ranksList?.adapter = adapter

        (viewModel as RanksFragmentVM?)?.ranks?.observe(this,RanksObserver<Any>(this))
    }


    override fun getLayoutId() = R.layout.fragment_ranks

    override fun getViewModelId() = 8

    override fun getMenu() = menuConfig {
        setTitleRes { R.drawable.ic_nav_back }
        setText {
            currentBackStackEntry?.getTitleText()
        }
        // The listener is built inside the lambda and pops this fragment's nav controller one
        // level up.
        setOnClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@RanksFragment).navigateUp() } }
    }
}
