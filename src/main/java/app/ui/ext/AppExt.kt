/*
 * Shared extensions for screens: coroutine contexts tied to a view model or fragment, navigation
 * results passed between back stack entries, view and list helpers, and writers of ResultState
 * values. The ResultState writers come in three forms, one per kind of holder: suspend emits
 * inside a liveData block, assignments to a MutableStateFlow, and setValueOnAnyThread on a
 * MutableLiveData. Navigation results follow a sequence: setNavigationResult writes into the
 * previous entry's saved state, that screen reads it with getNavigationResult from its own current
 * entry, then removeNavigationResult clears it.
 */
package app.ui.ext

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.promotion.state.LoadEvent
import app.promotion.state.LoadState
import app.promotion.state.ResultState
import app.recycler.decoration.DividerDecoration
import app.recycler.decoration.LinearSpacingDecoration
import com.ua.wl.lviv_croissants.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.navigation.getDestinationLabel
import ua.com.wl.data.system.NetworkHelper

/**
 * Coroutine context of this view model's scope: work started in it ends when the view model is
 * cleared.
 */
fun ViewModel.viewModelContext(): CoroutineContext = viewModelScope.coroutineContext

/**
 * [viewModelContext] on the IO dispatcher, for flows that read the database or the network.
 */
fun ViewModel.ioViewModelContext(): CoroutineContext = viewModelContext() + Dispatchers.IO

/**
 * Coroutine context of this fragment's lifecycle scope.
 */
val Fragment.lifecycleContext: CoroutineContext get() = lifecycleScope.coroutineContext

/**
 * Multiplying by a Long keeps large values from overflowing Int, e.g. 3,000,000 seconds gives
 * 3,000,000,000 ms, above Int's maximum of 2,147,483,647.
 */
fun intSecondsToMillis(seconds: Int): Long = seconds * 1000L

/**
 * For fractions of a second, e.g. 0.5 gives 500.
 */
fun secondsToMillis(seconds: Double): Long = (seconds * 1000).toLong()

/**
 * The back stack entry on top of this fragment's navigation graph; null when nothing is on it.
 */
val Fragment.currentBackStackEntry: NavBackStackEntry?
    get() = findNavController().currentBackStackEntry

/**
 * The label of the entry's destination, shown as a screen title.
 */
fun NavBackStackEntry.getTitleText(): String? = destination.getDestinationLabel()

/**
 * Hands [value] to the previous back stack entry under [key], to be read there with
 * [getNavigationResult].
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    // When this fragment is the start of the graph there is no previous entry, and the value is
    // dropped without error.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * The result set under [key] by the screen navigated to from this one.
 */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Drops the result under [key] so it is not delivered again when the screen comes back.
 */
fun Fragment.removeNavigationResult(key: String) {
    // Must use the key given to setNavigationResult; removing a key that was never set does
    // nothing.
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
}

/**
 * Sends without suspending; false when the channel is full or closed.
 */
fun <E> SendChannel<E>.safeOffer(element: E): Boolean = trySend(element).isSuccess

/**
 * Before any status is set the value is null, which counts as not available.
 */
fun LiveData<NetworkHelper.Status>.isAvailable(): Boolean = value == NetworkHelper.Status.AVAILABLE

/**
 * Disables or enables taps and focus together, e.g. while the request a button started runs.
 */
fun View.setClickableAndFocusable(enabled: Boolean) {
    // Only the flags change: the click listener stays, and setting a new one makes the view
    // clickable again.
    isClickable = enabled
    isFocusable = enabled
}

/**
 * Fades the view in or out; a faded out view is gone from the layout.
 */
fun View.alphaAnimVisibility(visible: Boolean) {
    // A running fade-out is cancelled first because its end action does not run on cancel, so it
    // cannot hide the view after a fade-in; the new fade starts from the current alpha.
    animate().cancel()
    if (visible) {
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        // Visibility becomes GONE only after the fade finishes, so the view keeps its place in the
        // layout until then.
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}

fun Context.colorInt(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorDrawable(@ColorRes colorRes: Int): Drawable = ColorDrawable(colorInt(colorRes))

/**
 * The dimension is scaled to pixels and not rounded, e.g. 8dp at density 2.5 gives 20.0.
 */
fun Context.pxDimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/**
 * Not attached to container, which only supplies layout params; the caller adds the root view,
 * e.g. by returning it from onCreateView.
 */
fun <B : ViewDataBinding> LayoutInflater.inflateBinding(@LayoutRes layoutRes: Int, container: ViewGroup?): B =
    DataBindingUtil.inflate(this, layoutRes, container, false)

/**
 * Spacing between the items of a linear list: [edgeSpacing] before the first and after the last,
 * [spacing] between two items, [sideSpacing] on both sides.
 */
fun RecyclerView.addLinearSpaceDecoration(edgeSpacing: Float = 0f, spacing: Float = 0f, sideSpacing: Float = 0f) {
    // The decoration takes whole pixels, so fractions are cut off, e.g. 12.8f becomes 12.
    addItemDecoration(LinearSpacingDecoration(edgeSpacing.toInt(), spacing.toInt(), sideSpacing.toInt()))
}

/**
 * Draws [drawableRes] under every item, indented by [inset], under the last one too unless
 * [skipLast].
 */
fun RecyclerView.addVerticalSeparatorDecoration(@DrawableRes drawableRes: Int, skipLast: Boolean = false, inset: Float = 0f) {
    // When the drawable can't be loaded, no decoration is added.
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
    addItemDecoration(DividerDecoration(-1, inset, drawable, !skipLast))
}

fun RecyclerView.scrollToTop() = scrollToPosition(0)

/**
 * The list the pager shows its pages in.
 */
val ViewPager2.recyclerView: RecyclerView get() = getChildAt(0) as RecyclerView

fun RecyclerView.Adapter<*>.isEmpty(): Boolean = itemCount == 0

/**
 * True for a null LiveData as well as for one holding no value.
 */
fun LiveData<*>?.isLiveDataEmpty(): Boolean = this?.value == null

/**
 * Runs [action] when the keyboard's [imeOptions] key is pressed, or Enter when [enter] is set.
 */
fun EditText.imeOption(imeOptions: Int, enter: Boolean = false, action: () -> Unit) {
    // Set on the field so the keyboard shows the key this listener waits for.
    this.imeOptions = imeOptions
    // Returns true, consuming the action, only when action ran, so other keys keep their default
    // handling; event is null unless a key triggered the call, and checking ACTION_DOWN keeps one
    // Enter press from running action twice.
    setOnEditorActionListener { _, actionId, event ->
        val isEnter = enter && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        (actionId == imeOptions || isEnter).also { if (it) action() }
    }
}

/**
 * isCancelled is already true while a cancelled job is still finishing, so this can return true
 * before isCompleted does.
 */
fun Job.isJobFinished(): Boolean = isCompleted || isCancelled

/**
 * Dismisses even after the state was saved, when a normal dismiss would throw.
 */
fun DialogFragment.forceDismiss() = dismissAllowingStateLoss()

fun Boolean?.booleanToYesNoText(context: Context): String =
    context.getString(if (this == true) R.string.yes else R.string.no)

/**
 * The edited text as a form field value: null when blank.
 */
fun CharSequence?.asFieldValue(): String? = this?.toString()?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Returns the event to Prepend, which no loader handles, so posting the same event again is a new
 * value for the flow.
 */
fun MutableStateFlow<LoadEvent>.reset() {
    // A MutableStateFlow drops a value equal to the one it holds, so collectors would otherwise
    // miss a repeated event.
    value = LoadEvent.Prepend.INSTANCE
}

/**
 * The current state without its Refreshing wrapper.
 */
fun <T> LiveData<ResultState<T>>.actualState(): ResultState<T>? = value?.unwrap()

/**
 * Empty passes force on unchanged; setLoadingState writes the same state with false to a state
 * flow.
 */
suspend fun <T> LiveDataScope<ResultState<T>>.emitLoading(force: Boolean) = emit(ResultState.Empty(force))

/**
 * The single Idle instance serves every T through an unchecked cast.
 */
suspend fun <T> LiveDataScope<ResultState<T>>.emitIdle() = emit(ResultState.Idle.INSTANCE as ResultState<T>)

/**
 * The same state that success() writes to a state flow when called with no data.
 */
suspend fun <T> LiveDataScope<ResultState<T>>.emitSuccessNull() = emit(ResultState.Success<T>(null))

suspend fun <T> LiveDataScope<ResultState<T>>.emitError(error: Throwable?) = emit(ResultState.Error(error))

/**
 * Keeps what the screen shows for [lastState] while a side action runs.
 */
suspend fun <T> LiveDataScope<ResultState<T>>.emitLoadingWithValue(lastState: ResultState<T>) =
    emit(ResultState.Refreshing(lastState))

/**
 * [emitLoadingWithValue] with the last emitted state, once a result was shown.
 */
suspend fun <T> LiveDataScope<ResultState<T>>.emitLoadingFromLast() {
    // latestValue is the LiveData's current value, which may come from an earlier run of the
    // block; while it is null, nothing is emitted.
    latestValue?.let { emitLoadingWithValue(it.unwrap()) }
}

/**
 * The result [extra] of a side action, shown over [lastState].
 */
suspend fun <T, S> LiveDataScope<ResultState<T>>.emitPairedState(lastState: ResultState<T>, extra: S) =
    emit(ResultState.RefreshingWithExtra(lastState, extra))

suspend fun LiveDataScope<LoadState>.emitLoadingState(isEmpty: Boolean, isEndOfPagination: Boolean) =
    emit(LoadState.Loaded(isEmpty, isEndOfPagination))

/**
 * The request has started: observers show the wait dialog.
 */
fun <T> MutableStateFlow<ResultState<T>>.setLoadingState() {
    // The state flow counterpart of emitLoading(false).
    value = ResultState.Empty(false)
}

fun <T> MutableStateFlow<ResultState<T>>.idle() {
    value = ResultState.Idle.INSTANCE as ResultState<T>
}

fun <T> MutableStateFlow<ResultState<T>>.success(data: T? = null) {
    // With no argument this is Success(null), the state emitSuccessNull emits.
    value = ResultState.Success(data)
}

fun <T> MutableStateFlow<ResultState<T>>.failure(error: Throwable? = null) {
    value = ResultState.Error(error)
}

/**
 * Leaves the result shown once: a new observer finds the initial state, not the last result.
 */
fun <T> MutableStateFlow<ResultState<T>>.emptyOnLast() {
    value = ResultState.Initial.INSTANCE as ResultState<T>
}

// Set at once on the main thread: a run of states posted together would keep only the last.
fun <T> MutableLiveData<ResultState<T>>.postIdle() = setValueOnAnyThread(ResultState.Idle.INSTANCE as ResultState<T>)

fun <T> MutableLiveData<ResultState<T>>.postSuccess(data: T?) = setValueOnAnyThread(ResultState.Success(data))

fun <T> MutableLiveData<ResultState<T>>.postEmptyOnLast() = setValueOnAnyThread(ResultState.Initial.INSTANCE as ResultState<T>)
