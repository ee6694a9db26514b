/*
 * Shows a FAQ list screen and a back-arrow menu entry for it. The layout is inflated through data
 * binding in onCreateView, and onViewCreated then attaches an adapter to its RecyclerView. A
 * coroutine on the view lifecycle scope parses a raw JSON resource with the injected Gson off the
 * main thread and then submits the parsed elements to that adapter.
 */
package ua.com.wl.presentation.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import app.faq.presentation.FaqAdapter
import app.faq.presentation.FaqList
import javax.inject.Inject
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.ui.binding.FaqFragmentBindingBase
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.inflateBinding
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragment.BaseFragment
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import com.google.gson.Gson
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class FaqFragment : BaseFragment(), MenuProvider, Enableable {

    override fun isEnabled(): Boolean
        = true

    /**
     * The title is null whenever there is no current back stack entry.
     */
    override fun getMenu(): MenuConfig
        = menuConfig {
            iconRes { R.drawable.ic_nav_back }
            text { currentBackStackEntry?.getTitleText() }
            onClick { View.OnClickListener { findNavController().navigateUp() } }
        }
    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    lateinit var binding: FaqFragmentBindingBase

    @Inject
    lateinit var gson: Gson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = inflater.inflateBinding<FaqFragmentBindingBase>(R.layout.fragment_faq, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Bound observers follow the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // 2 is the generated data-binding id of the fragment variable
            setVariable(2, this@FaqFragment)
            // The adapter is attached empty and only filled once parsing completes.
            recyclerView.adapter = FaqAdapter().apply {
                viewLifecycleScope.launch {
                    // Reads and parses the bundled FAQ JSON
                    val faqList = withContext(CoroutineDispatchers.dispatcher) {
                        // use closes the reader even when reading fails, but any read or parse
                        // error is not caught here.
                        gson.fromJson(resources.openRawResource(R.raw.faq).bufferedReader().use { it.readText() }, FaqList::class.java)
                    }
                    submitData(faqList.elements, false)
                }
            }
        }
    }
}
