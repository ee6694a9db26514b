/*
 * Shows a promotions filter screen that edits a working copy of the PromotionsFilter received in
 * its navigation arguments. It preselects radio buttons from that copy and attaches a
 * PromotionsFilterListener to each of the two radio groups. Each listener is given this fragment,
 * through which the public filter field is reachable. onCreate must run before onViewCreated,
 * because the view code reads the filter. Apply posts the filter as the "promotion_filter"
 * navigation result and navigates up.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.FilterDialogBinding
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import promotions.filter.PromotionsFilterFragmentArgs
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.inflateBinding
import app.ui.ext.setNavigationResult
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragment.BaseFragment
import app.coroutines.menuConfig
import com.ua.wl.lviv_croissants.R

class PromotionsFilterFragment : BaseFragment(), MenuProvider, Tagged {

    private val navArgs by navArgs<PromotionsFilterFragmentArgs>()

    lateinit var filter: PromotionsFilter

    lateinit var binding: FilterDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this copy is taken from the arguments in onCreate, a recreated fragment starts
        // again from the passed-in filter.
        filter = navArgs.filter.copy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflateBinding(R.layout.fragment_promotions_filter, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Radio buttons are matched by the enum constants' declaration positions
        when (filter.promoOrderBy?.ordinal) {
            // In the first group, ordinal 1 checks fifthOption and ordinal 2 checks firstOption. A
            // null order or ordinal 0 leaves the group unchecked.
            1 -> {
                binding.fifthOption.isChecked = true
            }
            2 -> {
                binding.firstOption.isChecked = true
            }
            else -> {
            }
        }

        // Null means no type filter and checks secondOption. Ordinals 0, 1, 2 and 3 map to the
        // fourth, third, seventh and sixth options. Any other ordinal checks nothing.
        when (filter.promoType?.ordinal) {
            null -> {
                binding.secondOption.isChecked = true
            }
            0 -> {
                binding.fourthOption.isChecked = true
            }
            1 -> {
                binding.thirdOption.isChecked = true
            }
            2 -> {
                binding.seventhOption.isChecked = true
            }
            3 -> {
                binding.sixthOption.isChecked = true
            }
        }

        // The listeners are attached only after preselection, so the programmatic checks above do
        // not trigger them.
        binding.firstGroup.setOnCheckedChangeListener(PromotionsFilterListener(0, this))

        binding.secondGroup.setOnCheckedChangeListener(PromotionsFilterListener(1, this))
        // The clicks helper is bound to viewLifecycleScope, and disableOnClick is set.
        binding.applyButton.clicks(disableOnClick = true, scope = viewLifecycleScope) {
            // The key must match the one the previous screen reads its result under.
            setNavigationResult("promotion_filter", filter)
            findNavController().navigateUp()
        }
    }

    /**
     * The close action navigates up without setting a result, so the earlier filter stays in
     * effect.
     */
    override fun getMenu(): MenuConfig {
        return menuConfig {
            setTitleRes { R.drawable.ic_nav_close }
            setText { currentBackStackEntry?.getTitleText() }
            setOnClick { View.OnClickListener { findNavController().navigateUp() } }
        }
    }

}
