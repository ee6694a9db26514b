/*
 * Handles bottom navigation selections by showing the NavHostFragment whose tag the menu item id
 * maps to. The root tab's host is the base state. Each switch first pops back to the entry named
 * rootTag. A switch to another tab then commits one back-stack transaction, also named rootTag,
 * that attaches the new host and detaches the root one. After an accepted switch it writes the
 * current tag, the at-root flag and the active NavController into state shared with the caller.
 */
package app.nav.bottom

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ua.wl.lviv_croissants.R
import kotlin.jvm.internal.Ref

internal class NavTabSelectListener(
    private val fragmentManager: FragmentManager,
    private val selectionIntercepting: (item: MenuItem) -> Boolean,
    private val menuTags: SparseArray<String>,
    private val currentTag: Ref.ObjectRef<String?>,
    private val rootTag: String,
    private val atRoot: Ref.BooleanRef,
    private val navigator: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false leaves the bar's selection unchanged. Fragment transactions cannot be
        // committed once state is saved, and the interceptor can veto any selection.
        if (fragmentManager.isStateSaved || selectionIntercepting.invoke(item))
            return false

        val menuItemTag = menuTags[item.itemId]
        if (currentTag.element == menuItemTag)
            return false

        // Popping the rootTag entry reverses the previous tab switch, so the root host is attached
        // again. Selecting the root tab needs nothing more than this pop.
        fragmentManager.popBackStack(rootTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The cast throws if no fragment carries the tag.
        val newHost = fragmentManager.findFragmentByTag(menuItemTag) as NavHostFragment
        if (rootTag != menuItemTag) {
            fragmentManager.commit {
                setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )
                attach(newHost)
                setPrimaryNavigationFragment(newHost)
                // The root host is detached while another tab is shown
                for (i in 0 until menuTags.size()) {
                    if (menuTags.valueAt(i) != menuItemTag)
                        detach(fragmentManager.findFragmentByTag(rootTag)!!)
                }
                addToBackStack(rootTag)
                setReorderingAllowed(true)
            }
        }
        currentTag.element = menuItemTag
        atRoot.element = menuItemTag == rootTag
        navigator.value = newHost.navController

        return true
    }
}
