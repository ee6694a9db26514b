/*
 * Runs the onboarding carousel: five pager pages are built, with the fourth chosen by the
 * configured template, and one action button changes its behaviour with the current page. On the
 * map page the button asks for location permission. On the last page it enables notifications
 * through the hosting OnboardingActivity. Otherwise it advances to the next page. Two
 * shared-preference flags record whether each prompt was already shown, and a page-change callback
 * relabels the button to match.
 */
package ua.com.wl.presentation.screens.onboarding

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.ua.wl.lviv_croissants.R

import javax.inject.Inject

import ua.com.wl.analytics.Analytics
import app.ui.fragment.BaseFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.extensions.android.getDrawableCompat
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import ua.com.wl.dlp.databinding.FragmentOnboardingViewPagerBinding

@Injectable
class OnboardingViewPagerFragment : BaseFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. Whatever the user grants, the callback sends a
     * LOCATION request code with RESULT_OK to the page now shown, so that page handles the
     * outcome. It finds that page by the tag "f" plus the current position, which relies on the
     * adapter tagging its pages that way.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        childFragmentManager.findFragmentByTag("f${viewPager2.currentItem}")?.onActivityResult(
            RequestCode.LOCATION,
            Activity.RESULT_OK,
            null
        )
    }
    private lateinit var viewPager2: ViewPager2
    private lateinit var binding: FragmentOnboardingViewPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingViewPagerBinding.inflate(inflater, container, false)
        analytics.logTutorialBegin()
        viewPager2 = binding.onboardingViewPager
        val tabLayout = binding.tabLayoutPager
        // Both flags are read once here and captured by the click and page callbacks.
        // Notifications count only on Android 13 (TIRAMISU) and later, where that runtime
        // permission exists.
        val showNotificationPermissions =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    appPreferences.sharedPreferences.getBoolean("show_notification_permission", true)
        val showLocationPermission = appPreferences.sharedPreferences
            .getBoolean("show_location_permission", true)
        // The order fixes the positions the button logic depends on: 0 loyalty, 1 referral, 2 map,
        // 3 menu or promotions, 4 push. Inserting a page shifts every one of these numbers.
        val onboardingItems = ArrayList<Fragment>()
        onboardingItems.add(LoyaltyOnboardingFragment())
        onboardingItems.add(ReferralSystemOnboardingFragment())
        onboardingItems.add(MapOnboardingFragment())
        // Any template other than FOOD or RETAIL falls back to the menu page, so the list always
        // has five entries.
        when (configurator.template) {
            Template.FOOD -> onboardingItems.add(MenuOnboardingFragment())
            Template.RETAIL -> onboardingItems.add(PromotionsOnboardingFragment())
            else -> onboardingItems.add(MenuOnboardingFragment())
        }
        onboardingItems.add(PushOnboardingFragment())

        viewPager2.setAdapter(OnboardingViewPagerAdapter(onboardingItems, childFragmentManager, lifecycle))

        // The image works as a skip control that leaves onboarding from any page.
        binding.imageView.setOnClickListener { navigateToAuthentication() }
        // Page 2 asks for the location permission, page 4 for notifications
        binding.button.setOnClickListener {
            when (viewPager2.currentItem) {
                2 -> {
                    if (showLocationPermission) {
                        // The pager is not advanced here, because the result callback hands
                        // control to the map page instead. The flag is written before the user
                        // answers, so later creations of this view skip the prompt, while the
                        // value captured above stays true for this one.
                        permissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            )
                        )
                        appPreferences.sharedPreferences.edit {
                            putBoolean("show_location_permission", false)
                        }
                    } else {
                        viewPager2.currentItem++
                    }
                }
                4 -> {
                    // Unlike page 2, the preference is read again on each tap. The first tap asks
                    // for notifications and a second tap, with the flag now false, goes to
                    // authentication. Below Android 13 the first tap navigates straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        appPreferences.sharedPreferences.getBoolean("show_notification_permission", true)
                    ) {
                        (requireActivity() as OnboardingActivity).enableNotifications()
                        appPreferences.sharedPreferences.edit {
                            putBoolean("show_notification_permission", false)
                        }
                    } else {
                        navigateToAuthentication()
                    }
                }
                else -> {
                    viewPager2.currentItem++
                }
            }
        }

        // The empty configuration leaves the tabs untitled, so the tab row serves only as a page
        // indicator kept in step with the pager.
        TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }.attach()
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Positions 2 and 4 mirror the click handler, so the button's label matches
                    // what it will do.
                    0, 1, 3 -> updateNextButton(resources.getString(R.string.NEXT))
                    2 -> {
                        val buttonTitle = if (showLocationPermission) {
                            resources.getString(R.string.ENABLE_LOCATION)
                        } else {
                            resources.getString(R.string.NEXT)
                        }
                        val iconRes = if (showLocationPermission) {
                            context?.getDrawableCompat(R.drawable.ic_other_establishments)
                        } else {
                            null
                        }
                        updateNextButton(buttonTitle, iconRes)
                    }
                    4 -> {
                        val buttonTitle = if (showNotificationPermissions) {
                            resources.getString(R.string.ENABLE_NOTIFICATIONS)
                        } else {
                            resources.getString(R.string.NEXT)
                        }
                        val iconRes = if (showNotificationPermissions) {
                            context?.getDrawableCompat(R.drawable.ic_menu_item_notifications)
                        } else {
                            null
                        }
                        updateNextButton(buttonTitle, iconRes)
                    }
                }
            }
        })

        return binding.root
    }

    /**
     * Completion is logged before navigating, so the event is recorded even when no nav controller
     * is found and navigation is skipped.
     */
    private fun navigateToAuthentication() {
        analytics.logTutorialComplete()
        findNavControllerForDestination(R.id.onboardingFragment)
            ?.navigate(R.id.authentication)
    }

    /**
     * Passing no drawable clears any icon left from a previous page. A given icon is placed at the
     * start of the text.
     */
    private fun updateNextButton(title: String, iconRes: Drawable? = null) {
        binding.button.run {
            text = title
            if (iconRes != null) {
                icon = iconRes
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            } else {
                icon = null
            }
        }
    }
}
