/*
 * Shows the shop screen inside a bottom sheet dialog. The shop id from the navigation arguments
 * goes into a Bundle, and an injected factory uses it to build ShopFragmentVM. Content is composed
 * only once a view model exists.
 */
package ua.com.wl.presentation.screens.shop

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.archetype.mvvm.view.fragment.dialog.ComposeBottomSheetDialogFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories

@Injectable
class ShopDialogFragment : ComposeBottomSheetDialogFragment<ShopFragmentVM>() {
    override val isOrderRateFragment = true

    private val args: ShopDialogFragmentArgs by navArgs()

    /**
     * Must be injected before createViewModel runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    override fun createViewModel(): FragmentViewModelCallbacks =
        ViewModelProvider(this, viewModelFactories.extraAssistedStatelessFactory(Bundle().also {
            // The Long id is narrowed to Int here.
            it.putInt("shop_id", args.shopId.toInt())
        })).get(ShopFragmentVM::class.java)

    /**
     * While viewModel is null, nothing is emitted and the function returns Unit.
     */
    @Composable
    override fun SetComposeView() = viewModel?.let {
        shopScreen(it)
    } ?: Unit
}
