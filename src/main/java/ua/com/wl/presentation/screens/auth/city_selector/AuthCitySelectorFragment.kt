/*
 * Shows a city picker screen whose list is a Compose view inside this fragment, with a toolbar
 * search field kept in sync with the view model's searchQuery in both directions. The view model
 * is built by an injected factory that receives the incoming city id, read lazily from the
 * navigation arguments. The menu provider builds the search UI each time the menu is created. A
 * picked city is handed to the previous back-stack entry before this screen is popped.
 */
package ua.com.wl.presentation.screens.auth.city_selector

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.core.android.view.activity.BaseActivity
import ua.com.wl.archetype.mvvm.view.fragment.BindingFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.dlp.databinding.FragmentAuthCitySelectorBinding

@Injectable
class AuthCitySelectorFragment : BindingFragment<FragmentAuthCitySelectorBinding, AuthCitySelectorFragmentVM>() {
    override fun getLayoutId() = R.layout.fragment_auth_city_selector

    /**
     * ViewModelProvider scopes the view model to this fragment, so the view model outlives
     * configuration changes; the factory gets a Bundle holding args.cityId under "city_id".
     */
    override fun createViewModelCallbacks(binding: FragmentAuthCitySelectorBinding?): AuthCitySelectorFragmentVM {
        // Precondition: binding must be non-null here, because this cast throws on null.
        binding as FragmentAuthCitySelectorBinding

        val factory = viewModelFactories.extraAssistedStatelessFactory(
            Bundle().apply { putLong("city_id", args.cityId) }
        )
        return ViewModelProvider(this, factory).get(AuthCitySelectorFragmentVM::class.java)
    }

    @Inject
    lateinit var viewModelFactories: ViewModelFactories
    /**
     * navArgs reads the fragment arguments through AuthCitySelectorFragmentArgs.fromBundle on
     * first access, so that access throws if "city_id" is absent.
     */
    private val args: AuthCitySelectorFragmentArgs by navArgs()
    /**
     * Set to the search item from the latest onCreateMenu call.
     */
    private var searchMenuItem: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the action bar only when the host is a BaseActivity, but its
        // navigation icon always pops this screen.
        binding?.toolbar?.let {
            (activity as? BaseActivity)?.setSupportActionBar(it)
            it.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        // The provider is tied to viewLifecycleOwner at RESUMED, so the menu is added while the
        // view is resumed and removed when the view lifecycle drops below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing the menu first drops any items already in it, so only menu_toolbar's
                // items remain.
                menu.clear()
                menuInflater.inflate(R.menu.menu_toolbar, menu)
                val searchItem = menu.findItem(R.id.action_search)
                // This cast throws unless action_search has a SearchView as its action view.
                val searchView = (searchItem?.actionView as SearchView).apply {
                    queryHint = getString(R.string.CITIES_SEARCH_PLACEHOLDER)

                    val textView: TextView? = findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    findViewById<AppCompatImageView>(R.id.search_close_btn)?.apply {
                        setImageResource(R.drawable.ic_nav_close)
                        setOnClickListener {
                            // The field and the view model are both reset, so the collector below
                            // also receives "".
                            textView?.text = ""
                            this@AuthCitySelectorFragment.viewModelCallbacks?.searchQuery?.value = ""
                        }
                    }

                    val viewSearchPlate = findViewById<View>(R.id.search_plate)
                    viewSearchPlate?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent))
                }
                searchMenuItem = searchItem

                searchView.inputType = InputType.TYPE_CLASS_TEXT
                /* Подписка на поисковый запрос */
                viewLifecycleScope.launch {
                    viewModelCallbacks
                        ?.searchQuery
                        ?.collectLatest { searchQuery ->
                            if (!searchQuery.isNullOrBlank()) {
                                // Чтобы расширить меню поиска
                                searchItem.expandActionView()
                            }
                            searchView.setQuery(searchQuery, false)
                        }
                }

                // Every keystroke and every submit write the text into searchQuery; returning
                // false keeps SearchView's default handling.
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    override fun onQueryTextSubmit(query: String): Boolean {
                        viewModelCallbacks?.searchQuery?.value = query
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModelCallbacks?.searchQuery?.value = newText
                        return false
                    }
                })

                // Expanding is always allowed, and collapsing the search field leaves the whole
                // screen.
                searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        findNavController().popBackStack()
                        return true
                    }
                })
            }

            // Every selected item is reported as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true

            override fun onPrepareMenu(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        /* Выбранный город передаётся предыдущему экрану */
        binding?.citySelectorView?.let {
            // The composition is disposed when the fragment view's lifecycle is destroyed, not
            // when the view is detached.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            it.setContent {
                // Nothing is composed while the view model is null.
                viewModelCallbacks?.let {
                    // The city is stored under "city" in the previous entry's savedStateHandle
                    // before popping, so that screen can read it on return; with no previous
                    // entry, only the pop happens.
                    AuthCitySelectorFragmentScreen(viewModel = it,
                        returnWithResult = { city ->
                            findNavController().previousBackStackEntry?.savedStateHandle?.set("city", city)
                            findNavController().popBackStack()
                        })
                }
            }
        }
    }
}
