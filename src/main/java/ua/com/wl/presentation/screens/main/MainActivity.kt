/*
 * Hosts the signed-in screens in one NavHostFragment. Its graph switches between a home graph and
 * an other graph as bottom navigation tabs are picked. Tab picks go through openTab, and
 * destination changes flow back to mark the matching tab, while marking keeps the two from
 * triggering each other. ScreenCallbacks set the toolbar and bottom area for each resumed screen,
 * and MainActivityVM events open selector and rating screens. Push extras are routed once
 * liveNavController holds the controller, and the graph in use is saved and restored across
 * recreation.
 */
package ua.com.wl.presentation.screens.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.di.lifecycle.AutoInject
import app.ui.menu.ToggleListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.ua.wl.lviv_croissants.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.activity.BindingActivity
import ua.com.wl.core.App
import ua.com.wl.core.extensions.navigation.selectItemIfChanged
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.databinding.ActivityMainBinding
import ua.com.wl.dlp.core.update.UpdateManager
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.Toolbared

/** The saved state's key of the main host's graph (the navigation resource in use). */
private const val KEY_GRAPH = "main_graph"

/**
 * The signed-in part of the app: the main navigation host with the bottom navigation (menu,
 * purchases, the loyalty card under the centre button, cart and "more"), the toolbar the screens
 * fill, and the routes of tapped push notifications.
 */
@AutoInject
class MainActivity : BindingActivity<ActivityMainBinding, MainActivityVM>(), HasAndroidInjector,
    Navigable, ToggleListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Assigned by createViewModelCallbacks and read in onCreate by the event and cart observers.
     */
    lateinit var viewModel: MainActivityVM

    /**
     * The navigation controller of the main host, set once the host exists; push routes wait for it.
     */
    val liveNavController = MutableLiveData<NavController>()

    /**
     * Whether the device is online, read by the screens that load from the network.
     */
    val isOnline: LiveData<Boolean> by lazy {
        (application as App).networkStatus.map { status: NetworkHelper.Status ->
            status != NetworkHelper.Status.LOST && status != NetworkHelper.Status.UNAVAILABLE
        }
    }

    /** Set while the bottom navigation marks the tab of the screen already shown: marking opens no tab. */
    private var marking = false

    /**
     * Looked up on every read. The cast fails if main_host_fragment is missing or is not a
     * NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController

    /**
     * Keeps the created view model in viewModel as well as returning it.
     */
    override fun createViewModelCallbacks(): MainActivityVM =
        ViewModelProvider(this, viewModelFactory)[MainActivityVM::class.java].also { viewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding!!

        setSupportActionBar(binding.toolbar)
        // UpdateManager follows this activity's lifecycle as an observer.
        lifecycle.addObserver(UpdateManager(this, appUpdateManager))

        binding.navView.fab = binding.center
        binding.navView.setOnItemSelectedListener { item ->
            if (!marking) openTab(item.itemId)
            // Returning true shows the item as selected, even while marking, when no tab is
            // opened.
            true
        }
        // With replyToSource false, tapping the centre button while on the card tab goes straight
        // to openTab.
        binding.center.setOnClickListener { navigateTo(R.id.nav_item_card, false) }

        val navController = navController
        // The layout's host names no graph: the tab's graph in use is kept across recreation and set here.
        navController.setGraph(savedInstanceState?.getInt(KEY_GRAPH) ?: R.navigation.nav_graph_main_home)
        // Each destination marks its tab with marking set, so the item listener opens nothing. A
        // screen with no tab leaves the bar as it is.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            tabOf(destination.id)?.let { marking = true; binding.navView.selectItemIfChanged(it); marking = false }
            // Up shows only for a screen that has another below it and is not a tab root. Cart
            // opened as a tab shows none; a screen opened from cart shows it.
            supportActionBar?.setDisplayHomeAsUpEnabled(
                navController.previousBackStackEntry != null && tabOf(destination.id) == null
            )
        }
        // A default that ScreenCallbacks replaces for each resumed screen.
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        // Set only after the graph exists, so push routes that observe it can navigate at once.
        liveNavController.value = navController

        // Recursive, so fragments inside the NavHostFragment are reported, not only the activity's
        // own.
        supportFragmentManager.registerFragmentLifecycleCallbacks(ScreenCallbacks(), true)

        // Events navigate from the current destination. In the cart observer below, a null status
        // counts as zero offers and hides the centre background.
        viewModel.events.observe(this) { event -> onMainEvent(event) }
        // the cart bar (its count and sum) shows while the cart holds offers
        viewModel.cartStatus.observe(this) { status -> binding.centerBackground.isVisible = (status?.offersCount ?: 0) > 0 }

        // Only a fresh start routes the launch intent. After recreation the same intent is still
        // attached and would open its screen a second time.
        if (savedInstanceState == null) routePush(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A push tapped while this activity already exists arrives here rather than in onCreate.
        routePush(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the navigation resource, not the graph id, because setGraph in onCreate takes the
        // resource. Any graph other than the other graph is restored as home.
        outState.putInt(KEY_GRAPH, if (navController.graph.id == R.id.nav_graph_main_other) R.navigation.nav_graph_main_other else R.navigation.nav_graph_main_home)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Switches to the tab of [index] (a bottom navigation item id); with [replyToSource] the tab is
     * opened from its start, dropping the screens opened on top of it.
     */
    override fun navigateTo(index: Int, replyToSource: Boolean) {
        val navView = binding?.navView ?: return
        // Already on this tab without a restart: openTab runs directly. Otherwise the item is
        // selected, and its listener opens the tab.
        if (navView.selectedItemId == index && !replyToSource) {
            openTab(index)
        } else {
            navView.selectedItemId = index
        }
    }

    /**
     * Turns the bottom navigation item [position] (its id) on or off; an item turned on is opened.
     */
    override fun onToggled(position: Int, enabled: Boolean) {
        // An id the menu does not hold is ignored.
        val item = binding?.navView?.menu?.findItem(position) ?: return
        item.isEnabled = enabled
        // Disabling an item leaves the current screen shown.
        if (enabled) navigateTo(position, false)
    }

    private fun openTab(itemId: Int) {
        val navController = navController
        when (itemId) {
            R.id.nav_item_3 -> {
                // The other tab owns its whole graph. Switching to it replaces the back stack, and
                // picking it again pops back to its start.
                if (navController.graph.id != R.id.nav_graph_main_other) {
                    navController.setGraph(R.navigation.nav_graph_main_other)
                } else {
                    navController.popBackStack(navController.graph.startDestinationId, false)
                }
            }
            else -> {
                // Items with no mapped destination open nothing.
                val destination = destinationOf(itemId) ?: return
                if (navController.graph.id != R.id.nav_graph_main_home) {
                    // Leaving the other graph resets to the home graph's start before navigating.
                    navController.setGraph(R.navigation.nav_graph_main_home)
                }
                // Picking the tab already shown does nothing.
                if (navController.currentDestination?.id != destination) {
                    // Pops to the graph's start, which stays on the stack, and launches single
                    // top, so back from any tab returns to the start. Picking purchases and then
                    // cart leaves the start and cart.
                    navController.navigate(
                        destination, null,
                        NavOptions.Builder()
                            .setPopUpTo(navController.graph.startDestinationId, false)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                }
            }
        }
    }

    /**
     * nav_item_3 is left out because openTab handles it by swapping graphs.
     */
    private fun destinationOf(itemId: Int): Int? = when (itemId) {
        R.id.nav_item_card -> R.id.cardFragment
        R.id.nav_item_offers -> R.id.rubricsFragment
        R.id.nav_item_purchases -> R.id.purchasesFragment
        R.id.nav_item_2 -> R.id.cartFragment
        else -> null
    }

    /**
     * Maps a destination back to its tab, adding the home start and the other graph's fragment5;
     * homeFragment and cardFragment both mark the card tab. Null means the screen belongs to no
     * tab.
     */
    private fun tabOf(destinationId: Int): Int? = when (destinationId) {
        R.id.homeFragment, R.id.cardFragment -> R.id.nav_item_card
        R.id.rubricsFragment -> R.id.nav_item_offers
        R.id.purchasesFragment -> R.id.nav_item_purchases
        R.id.cartFragment -> R.id.nav_item_2
        R.id.fragment5 -> R.id.nav_item_3
        else -> null
    }

    /**
     * Each event opens its screen over the current one, and an unrated order passes its id as
     * rate_id.
     */
    private fun onMainEvent(event: MainEvent) {
        val navController = navController
        when (event) {
            MainEvent.RequireChain -> navController.navigate(R.id.action_global_shop_chain_selector)
            MainEvent.RequireCity -> navController.navigate(R.id.action_global_city_selector)
            MainEvent.RequireShop -> navController.navigate(R.id.action_global_shop_selector)
            is MainEvent.UnratedOrder -> navController.navigate(
                R.id.rateOrder, Bundle().apply { putInt("rate_id", event.orderId) }
            )
        }
    }

    /**
     * A tapped push notification carries its type (and click action) in the extras: the screen it
     * names is opened once the navigation host is ready.
     */
    private fun routePush(intent: Intent) {
        // Intents without extras or without show_push_type are not push taps and are left alone.
        val extras = intent.extras ?: return
        val notificationType = extras.getString("show_push_type") ?: return
        val action = MainRouterRouteAction(
            notificationType, extras, extras.getString("click_action"), liveNavController, this
        )
        // LiveData hands over the controller once this activity is started, so the route runs
        // then, even though the value is already set.
        liveNavController.observe(this, MainRouterObserver(action))
    }

    /**
     * Shows the bottom navigation and fills the toolbar for each screen that comes to the front; a dialog
     * over a screen leaves both as that screen set them.
     */
    private inner class ScreenCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // Only screens placed directly in a NavHostFragment count. The host itself, dialogs
            // and nested child fragments leave both bars unchanged.
            if (f is NavHostFragment || f is DialogFragment || f.parentFragment !is NavHostFragment) return
            val binding = binding ?: return
            // Navigabless screens hide the bottom navigation area.
            binding.coordinator.isVisible = f !is Navigabless
            binding.toolbar.visibility = View.VISIBLE
            if (f is Toolbared) {
                val content = f.getToolbarContent()
                // An explicit title wins. A titleRes of 0 counts as none, which gives a null
                // title.
                binding.toolbar.title = content.title ?: content.titleRes.takeIf { it != 0 }?.let { getString(it) }
                // The icon changes only when the screen names one.
                content.navigationIconRes?.let { binding.toolbar.setNavigationIcon(it) }
                // The screen's own action, when given, replaces up navigation.
                binding.toolbar.setNavigationOnClickListener(
                    content.onActionClickListener ?: View.OnClickListener { navController.navigateUp() }
                )
            } else {
                // Screens without toolbar content show their destination label and the default up
                // action.
                binding.toolbar.title = navController.currentDestination?.label
                binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            }
        }
    }
}
