package ua.com.wl.core.extensions.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment

/**
 * Returns this [Fragment]'s [NavController] if its current destination has the given [id], otherwise null.
 */
fun Fragment.findNavControllerForDestination(@IdRes id: Int) = getCurrentDestination()?.let {
    // A null result means the fragment is not at that destination, which lets callers skip
    // navigation from a stale screen.
    if (it.id == id) findNavController() else null
}

/**
 * Returns the current destination for this [Fragment] [NavController].
 */
fun Fragment.getCurrentDestination() = findNavController().currentDestination

/**
 * Returns [NavDestination] label.
 */
fun NavDestination.getDestinationLabel() = label?.toString()

/**
 * Pops to the graph start, then navigates through the actions, passing [savedState] to the last one only.
 */
fun NavController.popToGraphStartThroughActions(
    @IdRes actionIds: List<Int>,
    savedState: Bundle?
) {
    // Popping first makes the action chain always start from the graph's start destination,
    // whatever the current back stack.
    popToGraphStart()
    // Only the last navigation receives savedState, so intermediate destinations get no arguments.
    actionIds.forEachIndexed { i, actionId ->
        if (i == actionIds.lastIndex) navigate(actionId, savedState) else navigate(actionId)
    }
}

/**
 * Pops the back stack up to the graph's start destination.
 */
fun NavController.popToGraphStart() {
    // The inclusive flag is false, so the start destination itself stays on the back stack.
    popBackStack(graph.startDestinationId, false)
}

/**
 * Returns the [LiveData] containing smth as a value
 * or null if the containing key is not present
 */
fun <T> ComposeFragment<*>.getSavedStateLiveData(key: String): MutableLiveData<T>? {
    // Results are read from the previous entry's handle, so this returns null at the root of the
    // back stack.
    return findNavController().previousBackStackEntry?.savedStateHandle?.let {
        // Checking contains avoids getLiveData creating an empty entry for a key that was never
        // set.
        if (it.contains(key)) it.getLiveData(key) else null
    }
}
