/*
 * Turns a navigation Bundle into an immutable holder for the current rank argument.
 */
package ua.com.wl.presentation.screens.ranks

import android.os.Bundle
import androidx.navigation.NavArgs

data class RanksFragmentArgs(
    val currentRank: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RanksFragmentArgs {
            bundle.setClassLoader(RanksFragmentArgs::class.java.classLoader)
            // A missing current_rank key yields -2, because the containsKey check skips getLong,
            // which would otherwise return 0.
            var currentRank = -2L
            if (bundle.containsKey("current_rank")) {
                currentRank = bundle.getLong("current_rank")
            }
            return RanksFragmentArgs(currentRank)
        }
    }
}
