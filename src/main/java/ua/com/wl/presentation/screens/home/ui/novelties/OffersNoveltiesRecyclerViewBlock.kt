/*
 * Shows the novelties title and, below it, a RecyclerView that is wrapped in a FrameLayout, hosted
 * through AndroidView and fed by the adapter passed in. One LinearLayoutManager is remembered for
 * the composition and handed to the RecyclerView when the factory builds it, so the view and the
 * state handling share the same manager. The manager's saved state travels through a
 * rememberSaveable Bundle: it is written when the block leaves composition and read back when the
 * manager is next created.
 */
package ua.com.wl.presentation.screens.home.ui.novelties

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.home.ui.ListTitle

/**
 * Key for the manager state inside the saved Bundle; the restore and the save must use the same
 * key, or the restore reads nothing.
 */
private const val RECYCLERVIEW_STATE = "RecyclerviewState"

@Composable
fun OffersNoveltiesRecyclerViewBlock(
    noveltiesAdapter: HomeOffersNoveltiesAdapter,
    showAll: () -> Unit,
) {

    val context = LocalContext.current

    // Starts as null, so the first manager is restored from null; it holds a Bundle only after the
    // effect below has run its dispose step once.
    val scrollState = rememberSaveable {
        mutableStateOf<Bundle?>(null)
    }

    // Restores the list position saved when the block was last disposed
    val manager = remember {
        LinearLayoutManager(context).apply {
            onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the parcelable is read through the typed getParcelable; older versions use
                    // the deprecated getParcelable.
                    scrollState.value?.getParcelable(RECYCLERVIEW_STATE, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    scrollState.value?.getParcelable(RECYCLERVIEW_STATE)
                }
            )
            scrollToPosition(0)
        }
    }

    ListTitle(R.string.NOVELTIES, showAll)
    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        factory = {
            FrameLayout(it).also { group ->
                group.setPadding(
                    group.resources.getDimensionPixelSize(R.dimen.unit_dp_12),
                    group.paddingTop,
                    group.paddingRight,
                    group.paddingBottom
                )
                // The remembered manager and the given adapter are attached once, when the factory
                // builds the view, not on each recomposition.
                RecyclerView(it, null).apply {
                    // Change animations are turned off here: the change duration is set to zero, a
                    // SimpleItemAnimator also stops supporting change animations, and any other
                    // animator is removed.
                    itemAnimator?.apply {
                        changeDuration = 0L
                    }
                    if (itemAnimator is SimpleItemAnimator) {
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    } else {
                        itemAnimator = null
                    }
                    layoutManager = manager
                    adapter = noveltiesAdapter
                    group.addView(this)
                }
            }
        }
    )
    // Keyed on Unit, so the effect is set up once; its dispose step stores the manager state in
    // the saveable Bundle that the remember block above reads.
    DisposableEffect(Unit) {
        onDispose {
            scrollState.value = bundleOf(
                RECYCLERVIEW_STATE to manager.onSaveInstanceState()
            )
        }
    }
}
