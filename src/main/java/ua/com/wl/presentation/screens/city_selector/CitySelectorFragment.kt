/*
 * Lets the user pick a city on a Compose screen whose view model is built from this fragment's
 * navigation arguments. The toolbar search field and the view model's searchQuery are kept in step
 * in both directions. The view model's uiEvents and uiStates drive the rest: progress dialogs,
 * failure toasts, and moves to the shop selector or back. Going back depends on args.screen:
 * "other" and "home" swap in a whole navigation graph, and any other value pops the back stack.
 */
package ua.com.wl.presentation.screens.city_selector

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.showProgressDialog
import ua.com.wl.utils.showShortToast

@Injectable
class CitySelectorFragment: ComposeFragment<CitySelectorFragmentVM>(), Toolbared, Navigabless {
    /**
     * Must be assigned before createViewModelCallbacks runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: ViewModelFactories
    /**
     * Handed back into showShortToast on each failure and replaced by whatever it returns.
     */
    private var toast: Toast? = null
    /**
     * Dismissed before every new progress dialog and on every later state, so this fragment leaves
     * at most one of its dialogs showing.
     */
    private var dialog: AlertDialog? = null
    private val args by navArgs<CitySelectorFragmentArgs>()
    private var searchMenuItem: MenuItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is always enabled, so when navBackSupported is false a back press is
        // swallowed and nothing happens.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (!args.navBackSupported) return@addCallback
            navigateBack()
        }
    }

    @Composable
    override fun SetComposeView() {
        // Composes nothing unless viewModelCallbacks is a CitySelectorFragmentVM.
        viewModelCallbacks.let { vm ->
            if (vm is CitySelectorFragmentVM) {
                // A native city with back supported only goes back, with no profile update. Any
                // other non-null city updates the profile with its id widened to Long. A null city
                // is ignored.
                CitySelectorScreen(vm) { city ->
                    if (city?.isNative == true) {
                        if (args.navBackSupported)
                            navigateBack()
                        else
                            viewLifecycleScope.launch {
                                city.let { vm.updateProfile(it.id.toLong()) }
                            }
                    } else {
                        viewLifecycleScope.launch {
                            city?.let { vm.updateProfile(it.id.toLong()) }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner at RESUMED, so the menu is present only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            // Every selection reports itself as handled.
            override fun onMenuItemSelected(menuItem: MenuItem) = true

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears items already in the menu so the toolbar holds only this screen's menu.
                menu.clear()
                menuInflater.inflate(R.menu.menu_toolbar, menu)
                //region city search
                val searchItem = menu.findItem(R.id.action_search)
                // The unchecked cast throws if the item is missing or its action view is not a
                // SearchView.
                val searchView = searchItem?.actionView as SearchView
                searchView.queryHint = getString(R.string.CITIES_SEARCH_PLACEHOLDER)

                val searchEditText =
                    searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                searchEditText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    18f
                )

                searchView.findViewById<AppCompatImageView>(R.id.search_close_btn)?.run {
                    setImageResource(R.drawable.ic_nav_close)
                    // Clears both the visible text and the view model's query, so the list and the
                    // field stay in agreement.
                    setOnClickListener {
                        searchEditText?.setText("")
                        (viewModelCallbacks as? CitySelectorFragmentVM)?.searchQuery?.value = ""
                    }
                }
                searchView.findViewById<View>(R.id.search_plate)?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorTransparent)
                )

                searchMenuItem = searchItem
                searchView.inputType = InputType.TYPE_CLASS_TEXT
                // Pushes the view model's query into the field, for example a query kept across
                // view recreation. A non-blank value first expands the search item so the field is
                // visible. Passing false to setQuery means no submit is fired.
                viewLifecycleScope.launch {
                    (viewModelCallbacks as? CitySelectorFragmentVM)?.searchQuery?.collectLatest {
                        if (!it.isNullOrBlank())
                            searchItem.expandActionView()
                        searchView.setQuery(it, false)
                    }
                }
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        (viewModelCallbacks as? CitySelectorFragmentVM)?.searchQuery?.value = newText
                        // Returning false leaves the SearchView to do its default handling.
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        (viewModelCallbacks as? CitySelectorFragmentVM)?.searchQuery?.value = query
                        return false
                    }

                })
                searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        return true
                    }

                    // Collapsing the search leaves the screen through navigateBack, not just the
                    // search mode.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        navigateBack()
                        return true
                    }

                })

                //endregion
            }

            override fun onPrepareMenu(menu: Menu) {
                return
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        (viewModelCallbacks as? CitySelectorFragmentVM)?.isLoggedIn?.setValue(activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false))
        viewLifecycleScope.launch {
            (viewModelCallbacks as? CitySelectorFragmentVM)?.uiEvents?.collectLatest {
                when (it) {
                    is CityUiEvent.ToShopChain -> {
                        // Leaves args.screen under "screen" in the previous entry's saved state,
                        // so the screen revealed by the pop can read it.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "screen",
                            args.screen
                        )
                        findNavController().popBackStack()
                        // Called after the pop so that the check inside sees the destination that
                        // was returned to.
                        toShopSelector()
                    }
                    is CityUiEvent.ToHome -> {
                        navigateBack()
                    }
                    else -> Unit
                }
            }
        }

        (viewModelCallbacks as? CitySelectorFragmentVM)?.let { vm ->
            vm.uiStates.asLiveData(vm.viewModelContext())
                .observe(viewLifecycleOwner) {
                    // Every branch dismisses the current dialog first, so a Loading state replaces
                    // the old dialog instead of stacking a new one on it.
                    when (it) {
                        is UiState.Loading<*> -> {
                            dialog?.dismiss()
                            dialog = requireContext().showProgressDialog()
                        }

                        is UiState.Success<*> -> {
                            dialog?.dismiss()
                            // Only onlySelectCity moves on to the shop selector after success.
                            // Otherwise the screen stays, and the ToHome and ToShopChain events
                            // decide where to go.
                            if (args.onlySelectCity) {
                                findNavController().popBackStack()
                                toShopSelector()
                            }
                        }

                        is UiState.Failure<*> -> {
                            dialog?.dismiss()
                            // The message comes from the failure itself, resolved against the
                            // current context.
                            toast = showShortToast(
                                toast,
                                requireContext(),
                                it.toMessage(requireContext())
                            )
                        }

                        else -> {
                            dialog?.dismiss()
                        }
                    }
                }
        }
    }

    /**
     * The bundle keys are how the view model receives the navigation arguments, so they must match
     * the names it reads.
     */
    override fun createViewModelCallbacks(): CitySelectorFragmentVM {
        return ViewModelProvider(
            this, viewModelFactories.extraAssistedStatelessFactory(
                Bundle().apply {
                    putBoolean("nav_back_supported", args.navBackSupported)
                    putBoolean("only_update", args.onlyUpdate)
                    putBoolean("only_select_city", args.onlySelectCity)
                    putString("screen", args.screen)
                }
            )
        )[CitySelectorFragmentVM::class.java]
    }

    /** The toolbar title: the city choice prompt. */
    private fun CitySelectorToolbarTitle(): () -> String? = { getString(R.string.CHOOSE_CITY) }

    override fun getToolbarContent() =
        buildToolbarContent {
            title(CitySelectorToolbarTitle())
            // Without back support the toolbar gets no back icon and no click action, which
            // matches the swallowed system back press.
            if (args.navBackSupported) {
                navigationIcon { R.drawable.ic_nav_back }
                onActionClick { View.OnClickListener { navigateBack() } }
            }
        }

    /**
     * A new city leaves no shop of it chosen: back on the shop selector that opened this screen, or
     * the selector follows over the screen gone back to (and reads the "screen" left there).
     */
    private fun toShopSelector() {
        // Skips navigation when the shop selector is already current, as when the pop returned
        // straight to it, so it is not pushed twice.
        if (findNavController().currentDestination?.id != R.id.shopSelectorFragment) {
            findNavController().navigate(R.id.action_global_shop_selector)
        }
    }

    private fun navigateBack() {
        when (args.screen) {
            "other" -> {
                // setGraph replaces the whole back stack with the graph's start, then navigates to
                // fragment5 inside it.
                findNavController().setGraph(R.navigation.nav_graph_main_other)
                findNavController().navigate(R.id.fragment5, null)
            }
            "home" -> {
                findNavController().setGraph(R.navigation.nav_graph_main_home)
                findNavController().navigate(R.id.homeFragment, null)
            }
            else -> {
                // Any other screen value, including null, simply returns to the previous
                // destination.
                findNavController().popBackStack()
            }
        }
    }
}
