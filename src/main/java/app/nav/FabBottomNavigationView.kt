/*
 * Bottom navigation view that, after each layout, looks among its CoordinatorLayout parent's
 * dependents for the first floating or extended FAB. If that view is a FloatingActionButton, it is
 * stored and given a click listener built from this view. It also keeps the selection listener in
 * a public field, besides passing it to super.
 */
package app.nav

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

internal class FabBottomNavigationView(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    companion object {
        const val NO_INDEX = 0
    }

    @JvmField
    var navigationItemListener: OnNavigationItemSelectedListener? = null
    @JvmField
    var fab: FloatingActionButton? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The search repeats on every layout until a FAB is stored, so a FAB that becomes a
        // dependent later is still picked up. Once stored, it is never looked up again.
        if (fab == null) {
            // Only the first FAB-like dependent counts; an extended FAB there leaves no FAB attached
            fab = ((parent as? CoordinatorLayout)?.getDependents(this)
                ?.firstOrNull { it is FloatingActionButton || it is ExtendedFloatingActionButton } as? FloatingActionButton)
                ?.apply {
                    // The listener is created with this navigation view, not with the FAB.
                    setOnClickListener(NavItemClickListener(this@FabBottomNavigationView))
                }
        }
    }

    /**
     * The listener is stored here and passed to super, which reports the selections to it.
     */
    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        this.navigationItemListener = listener
        super.setOnNavigationItemSelectedListener(listener)
    }
}
