/*
 * Home screen that shows news, novelty offers, promotions and coupons as paged lists, and opens
 * the matching detail screens when an item is tapped. The three paged view-model flows (offers,
 * promotions, coupons) are collected and submitted to their adapters, and pull-to-refresh reloads
 * all four adapters. Their paging states are also merged and passed to HomeStateObserver. Profile,
 * business info and shop LiveData together decide whether the updated conditions of use are
 * opened, at most once per fragment and guarded by a flag kept in saved state. Adding a novelty to
 * a pre-order may show a work-schedule warning, limited per shop by WarnScheduleDataStore.
 */
package ua.com.wl.presentation.screens.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import app.coroutines.progressLiveData
import app.coroutines.preOrderWorkScheduleStatus
import app.coupons.list.CouponsAdapter
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.home.HomeVisibilityObserver
import app.home.HomeNewsFeedAdapter
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.paging.state.toPagingUiState
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.promotion.state.LoadState
import promotions.list.PromotionsAdapter
import app.shop.schedule.WorkSchedule
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.HomeFragmentBindingImpl
import app.profile2.Profile
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Selectable
import app.ui.menu.ToggleListener
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.state.toMergedPagingUiState
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.offers.OffersAdapter

/** The saved state's key of the flag that the updated conditions of use were checked. */
private const val KEY_PRIVACY_POLICY_CHECKED = "is_privacy_policy_checked"

/**
 * Serves as a MenuProvider through getMenu and as a Selectable through isChecked, which always
 * reports true.
 */
@AutoInject
class HomeFragment : DataBindingFragment<HomeFragmentBinding, HomeFragmentVM>(), MenuProvider, Selectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var noveltiesAdapter: OffersAdapter

    /**
     * Answers whether a shop's pre-order schedule warning may be shown again and stores when it
     * was last shown.
     */
    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    /**
     * Set in onAttach, and null when the host context does not implement ToggleListener.
     */
    private var listener: ToggleListener? = null
    /**
     * Holds the last schedule warning so that showing a new one first cancels the one before it.
     */
    private var dialog: com.afollestad.materialdialogs.MaterialDialog? = null
    /**
     * Once true, checkPrivacyPolicyVersion returns at once; it is restored in onCreate and written
     * in onSaveInstanceState.
     */
    private var isPrivacyPolicyChecked = false

    /**
     * A tap is ignored when no nav controller is found for the home destination; otherwise the
     * article id is passed as news_item_id.
     */
    val articlesAdapter = HomeNewsFeedAdapter().apply {
        onNewsClick = { article ->
            findNavControllerForDestination(R.id.homeFragment)?.run {
                navigate(R.id.article, Bundle().apply { putInt("news_item_id", article.offerId) })
            }
        }
    }
    private val promotionsAdapter = PromotionsAdapter().apply {
        onPromotionClick = { promotion ->
            lifecycleScope.launchWhenStarted {
                val controller = findNavControllerForDestination(R.id.homeFragment) ?: return@launchWhenStarted
                val id = promotion.promotionId
                val shopId = viewModel?.fetchShop()?.id ?: 0
                controller.navigate(
                    R.id.promotion,
                    Bundle().apply {
                        putInt("promotion_id", id)
                        putInt("shop_id", shopId)
                        putBoolean("is_cart_enabled", true)
                        putBoolean("is_pre_order_allowed", true)
                    }
                )
            }
        }
    }
    private val couponsAdapter = CouponsAdapter().apply {
        onItemClick = { coupon ->
            findNavControllerForDestination(R.id.homeFragment)?.run {
                navigate(R.id.coupon, Bundle().apply { putInt("coupon_id", coupon.getId()) })
            }
        }
    }

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: HomeFragmentBinding?
    ): HomeFragmentVM {
        // Scoped to the fragment, so a recreated view gets the same view model instance back.
        return ViewModelProvider(
            this,
            viewModelFactory
        )[HomeFragmentVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // kept across recreation, as the Compose home keeps it, so the policy screen is opened at most once
        isPrivacyPolicyChecked = savedInstanceState?.getBoolean(KEY_PRIVACY_POLICY_CHECKED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PRIVACY_POLICY_CHECKED, isPrivacyPolicyChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each reload runs in its own coroutine so one slow adapter does not hold up the others;
        // the view's lifecycle scope cancels them all when the view is destroyed.
        binding?.refreshLayout?.setOnRefreshListener {
            viewLifecycleScope.launch { articlesAdapter.reload() }
            viewLifecycleScope.launch { noveltiesAdapter.reload() }
            viewLifecycleScope.launch { promotionsAdapter.reload() }
            viewLifecycleScope.launch { couponsAdapter.reload() }
        }
        binding?.root?.findViewById<View>(R.id.book_button)?.setOnClickListener { setOpenBookingPage(this) }
        binding?.root?.findViewById<View>(R.id.novelties_more_text_view)?.setOnClickListener { setOpenNoveltyOffersPage(this) }
        (binding as? HomeFragmentBindingImpl)?.rankLayout?.setOnClickListener { viewModel?.let { setOpenRanksPage(this, it) } }

        // Reassigned on each view creation so the handlers use the current view's lifecycle scope;
        // shopId is 0 when no shop is found.
        noveltiesAdapter.onItemClick = { offer ->
            viewLifecycleScope.launch {
                findNavControllerForDestination(R.id.homeFragment)?.run {
                    val id = offer.id.toInt()
                    val shopId = viewModel?.fetchShop()?.id ?: 0
                    navigate(
                        R.id.offer,
                        Bundle().apply {
                            putLong("offer_id", id.toLong())
                            putLong("shop_id", shopId.toLong())
                            putBoolean("is_cart_enabled", true)
                            putBoolean("is_pre_order_allowed", true)
                        }
                    )
                }
            }
        }
        // The schedule check runs in its own coroutine, so the counter is raised at once without
        // waiting for any warning.
        noveltiesAdapter.onPreOrderOfferAddClick = { offer: Offer ->
            viewLifecycleScope.launch { checkShopWorkSchedule() }
            viewModel?.incOfferPreOrderCounter(offer.id)
        }
        noveltiesAdapter.onPreOrderOfferRemoveClick = { offer: Offer ->
            viewModel?.decOfferPreOrderCounter(offer.id)
        }

        progressLiveData()?.observe(viewLifecycleOwner, HomeVisibilityObserver<Boolean?>(this))
        // Each observer passes the other two current values, so the check runs whichever of the
        // three arrives last; earlier calls return early while any value is still null.
        viewModel?.let { vm ->
            vm.profile.observe(viewLifecycleOwner) { checkPrivacyPolicyVersion(it, vm.businessInfo.value) }
            vm.businessInfo.observe(viewLifecycleOwner) { checkPrivacyPolicyVersion(vm.profile.value, it) }
            vm.shop.observe(viewLifecycleOwner) { checkPrivacyPolicyVersion(vm.profile.value, vm.businessInfo.value) }
        }
        // These adapters and observers are tied to the fragment's lifecycle rather than the
        // view's, so they outlive the view; registering them again on a reused binding would add
        // duplicate collectors.
        if (!reusedBinding) {
            binding?.recyclerView?.adapter = articlesAdapter
            binding?.categoriesRecycler?.adapter = noveltiesAdapter
            lifecycleScope.launch { setStubVisibility() }
            // The merged state of all four adapters goes to observer 0, the articles alone to 1
            // and the novelties alone to 2.
            articlesAdapter.toMergedPagingUiState(
                noveltiesAdapter,
                promotionsAdapter,
                couponsAdapter,
                lifecycleContext
            ).observe(
                this,
                HomeStateObserver<Any>(0, this)
            )
            articlesAdapter.toPagingUiState(
                lifecycleContext
            ).observe(
                this,
                HomeStateObserver<Any>(1, this)
            )
            noveltiesAdapter.toPagingUiState(
                lifecycleContext
            ).observe(
                this,
                HomeStateObserver<Any>(2, this)
            )
            // Collected on the io dispatcher, while submitData runs on main.immediate;
            // collectLatest drops an unfinished submission when newer paging data arrives.
            lifecycleScope.launch(CoroutineDispatchers.io) {
                viewModel?.offers?.collectLatest {
                    withContext(CoroutineDispatchers.main.immediate) { noveltiesAdapter.submitData(it) }
                }
            }
            lifecycleScope.launch(CoroutineDispatchers.io) {
                viewModel?.promotions?.collectLatest {
                    withContext(CoroutineDispatchers.main.immediate) { promotionsAdapter.submitData(it) }
                }
            }
            lifecycleScope.launch(CoroutineDispatchers.io) {
                viewModel?.coupons?.collectLatest {
                    withContext(CoroutineDispatchers.main.immediate) { couponsAdapter.submitData(it) }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelId(): Int = 8

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ToggleListener?
    }

    /**
     * With shop chains supported, the item is marked checked; otherwise the toolbar logo drawable
     * is set as the subtitle. menu_main is used in both cases.
     */
    override fun getMenu(): MenuConfig {
        return menuConfig {
            if (configurator.isShopChainSupported) {
                isChecked { true }
            } else {
                subtitleRes { R.drawable.ic_app_logo_toolbar }
            }
            iconRes { R.menu.menu_main }
        }
    }

    override fun isChecked(): Boolean = true

    //рекомендуемая время для осуществления предзаказных операций--------------------------------
    private suspend fun checkShopWorkSchedule() {
        // A warning is shown only for a WorkingDays status and only when canWarn allows it for
        // this shop.
        val shop = viewModel?.fetchShop()
        val scheduleStatus = shop?.preOrderWorkScheduleStatus()
        if (scheduleStatus is WorkSchedule.WorkingDays) {
            val dataStore = warnScheduleDataStore
            // shop cannot be null here, because a non-null status could only come from a non-null
            // shop.
            if (!dataStore.canWarn(shop!!.id)) return
            // The time is stored before the dialog opens, so the next canWarn call for this shop
            // already sees it.
            withContext(CoroutineDispatchers.io) { dataStore.updateShopPreOrderScheduleLastWarn(shop.id, System.currentTimeMillis()) }
            dialog?.cancel()
            dialog = showMessageDialog(
                requireContext(),
                getString(R.string.work_schedule_warning),
                getString(R.string.work_schedule_message, scheduleStatus.describe(requireContext())),
                false,
                false,
                negativeText = getString(R.string.action_close),
            )
        }
    }

    /**
     * Opens the updated conditions of use at most once while this fragment lives, when the business
     * has a policy link and a version strictly greater than the one the consumer agreed to.
     */
    private fun checkPrivacyPolicyVersion(profile: Profile?, businessInfo: BusinessInfoPrefs?) {
        // as on the Compose home, only once a shop is chosen (the shop selector opens first without one)
        if (isPrivacyPolicyChecked || profile == null || businessInfo == null || viewModel?.shop?.value == null) return
        // The versions are compared as floats; for example, "2.1" against an agreed "2.0" opens
        // the policy screen, while "2.0" against "2.0" does not.
        val termsVersion = businessInfo.termsVersion
        if (termsVersion.isNotEmpty() && businessInfo.termsLink.isNotEmpty() && termsVersion.parseFloatSafe() > profile.agreedPolicyVersion.parseFloatSafe()) {
            // checked once home, in front, opens them (not while the shop selector covers it)
            findNavControllerForDestination(R.id.homeFragment)?.let {
                // The flag is set only when navigation really happens, so a later profile,
                // business-info or shop update can try again if no controller was found.
                isPrivacyPolicyChecked = true
                it.navigate(R.id.updatePrivacyPolicy)
            }
        }
    }

    /**
     * The shop is fetched once, before observation starts, so later shop changes do not affect the
     * stub. uiState is observed with the fragment's lifecycle.
     */
    private suspend fun setStubVisibility() {
        val shop = viewModel?.fetchShop()
        val vm = viewModel ?: return
        vm.uiState.asLiveData(vm.viewModelContext())
            .observe(
                this
            ) { value ->
                val isEndOfPagination = if (value is LoadState.Loaded) value.isEndOfPagination else false
                binding?.root?.findViewById<View?>(R.id.stub)?.also {
                    when {
                        // This branch is the same as isBookingAllowed == true, and then the stub
                        // stays hidden. If the flag is false or null, the stub shows only when
                        // loading has finished and reached the end of pagination; for example,
                        // false plus Loaded with end-of-pagination makes it visible.
                        shop?.permissions?.isBookingAllowed != false && shop?.permissions?.isBookingAllowed != null -> it.visibility = View.GONE
                        isEndOfPagination -> it.visibility = View.VISIBLE
                        else -> it.visibility = View.GONE
                    }
                }
            }
    }

    companion object

}
