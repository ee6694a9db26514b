/*
 * Gathers stateless top-level helpers used across the app's screens: builders for MaterialDialog
 * variants, intent launchers for the dialer, links and sharing, date parsing, formatting and
 * comparison on SimpleDateFormat, paging configurations, ZXing barcode rendering, and mapping of
 * thrown errors to API error types. Each dialog helper creates a dialog, ties it to the context's
 * lifecycle when that context is a LifecycleOwner, applies only the optional parts that were
 * given, and shows it at once. Most date helpers go through parseDate and formatDate, so in those
 * paths an unparseable string becomes null instead of an exception. The functions keep no state of
 * their own, and each call builds its own formatter, calendar or intent.
 */
@file:JvmName("CommonExtKt")

package app.coroutines

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.utils.MDUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.jsoup.Jsoup
import org.jsoup.select.Elements
import retrofit2.HttpException
import ua.com.wl.core.extensions.intPx
import ua.com.wl.core.extensions.plusAssign
import com.afollestad.materialdialogs.datetime.datePicker
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.time.operation.DateOperation
import app.request.profile.ProfileRequest
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus
import app.data.db.model.shop.City
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.CoreException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.DatesComparison
import ua.com.wl.archetype.core.android.view.activity.BaseActivity
import app.ui.menu.MenuConfig
import ua.com.wl.presentation.errors.CurrentShopException
import app.diff.DatesDiff
import app.diff.GenderWrapper
import app.diff.GlideRequestManager
import app.diff.SupportPhones
import ua.widgets.ui.config.ButtonConfig
import ua.widgets.ui.config.DialogConfig
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.NoSuchElementException
import javax.net.ssl.SSLException
import kotlin.reflect.KClass
import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.view.children
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM
import androidx.lifecycle.Observer
import ua.com.wl.presentation.screens.order.rate.OrderRateEvent
import app.data.db.model.shop.Shop
import app.data.db.model.embedded.shop.BookingParams
import app.data.db.model.embedded.shop.ShopPreOrderParams

/**
 * The three Calendar arguments go straight to the picker as its lower bound, upper bound and
 * initial date, and dateCallback receives the dialog together with the picked Calendar.
 */
fun showDatePickerDialog(
    windowContext: Context,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
    currentDate: Calendar? = null,
    dateCallback: (MaterialDialog, Calendar) -> Unit
): MaterialDialog = MaterialDialog(windowContext).show {
    // Binding to the owner's lifecycle lets the dialog be dismissed when the owner is destroyed.
    // Any other context, such as an application context, gets an unbound dialog.
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    datePicker(minDate, maxDate, currentDate, dateCallback = dateCallback)
}

/**
 * With waitForPositiveButton false, the input callback fires as the text changes. With true, it
 * fires only when the positive button is pressed.
 */
fun showInputFieldDialog(
    windowContext: Context,
    title: String? = null,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    hint: String? = null,
    prefill: String? = null,
    allowEmpty: Boolean = false,
    waitForPositiveButton: Boolean = false,
    callback: ((MaterialDialog, CharSequence) -> Unit)? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    input(
        hint = hint,
        prefill = prefill,
        inputType = inputType,
        allowEmpty = allowEmpty,
        waitForPositiveButton = waitForPositiveButton,
        callback = callback
    )
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    // The positive button and its enable watcher are added only when positiveText is given.
    // Without it, the input has no button to toggle.
    positiveText?.let {
        positiveButton(text = it, click = positiveClick)
        // textChanged is an extension declared inside MDUtil, so the with block is what brings it
        // into scope.
        with(MDUtil) {
            // The button is re-evaluated on every edit. With allowEmpty false, typing "a" enables
            // it and clearing back to "" disables it again.
            getInputField().textChanged { text ->
                setActionButtonEnabled(WhichButton.POSITIVE, allowEmpty || text.isNotEmpty())
            }
        }
    }
}

/**
 * Unlike the other dialog helpers, cancelable and cancelOnTouchOutside default to false here, so
 * the user cannot dismiss it unless a negative button is supplied.
 */
fun showProgressDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    cancelOnTouchOutside: Boolean = false,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    // The md_progress layout is inflated only when a message is given. With only a title, the
    // dialog shows just the title and buttons.
    message?.let {
        customView(R.layout.md_progress, scrollable = false)
        // The safe call skips setting the text if the layout lacks that view id, so no exception
        // is thrown.
        getCustomView().findViewById<AppCompatTextView>(R.id.progress_message_text_view)?.text = it
    }
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
}

/**
 * An initialSelection of -1 leaves no item preselected. The selection callback receives the chosen
 * index and its text.
 */
fun showSingleChoiceDialog(
    windowContext: Context,
    title: String? = null,
    initialSelection: Int = -1,
    variants: List<CharSequence>,
    waitForPositiveButton: Boolean = false,
    selection: ((MaterialDialog, Int, CharSequence) -> Unit)? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    listItemsSingleChoice(
        items = variants,
        initialSelection = initialSelection,
        waitForPositiveButton = waitForPositiveButton,
        selection = selection
    )
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

/**
 * Title, message and each button are all optional, and a null value simply leaves that part out of
 * the dialog.
 */
fun showMessageDialog(
    windowContext: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    message?.let { message(text = it) }
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

/**
 * The layout is inflated into the dialog body, and callers reach its views through getCustomView
 * on the returned dialog.
 */
fun showCustomViewDialog(
    windowContext: Context,
    title: String? = null,
    layoutRes: Int,
    cancelable: Boolean = true,
    cancelOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = MaterialDialog(windowContext).show {
    if (windowContext is LifecycleOwner) lifecycleOwner(windowContext)
    title?.let { title(text = it) }
    customView(layoutRes)
    cancelable(cancelable)
    cancelOnTouchOutside(cancelOnTouchOutside)
    negativeText?.let { negativeButton(text = it, click = negativeClick) }
    positiveText?.let { positiveButton(text = it, click = positiveClick) }
}

/**
 * Lenient mode lets Gson accept JSON the strict parser rejects, such as unquoted names or
 * single-quoted strings.
 */
fun lenientGson(): Gson = GsonBuilder()
    .setLenient()
    .create()

/**
 * Jsoup wraps any input in a full document, so a fragment like "<p>a</p><p>b</p>" yields two p
 * elements. Null input, or any exception during parsing, yields null.
 */
fun parseHtmlBody(html: String?): Elements? {
    if (html != null) {
        try {
            return Jsoup.parse(html).body().children()
        } catch (e: Exception) {
        }
    }
    return null
}

/**
 * Whether the host activity is loading; null when the fragment is not in a [BaseActivity].
 */
fun Fragment.progressLiveData(): LiveData<Boolean?>? = (activity as? BaseActivity)?.loadingLiveData

/**
 * The result is false both for a null city and for a null isNative value.
 */
fun isCitySelected(city: City?): Boolean = city?.isNative ?: false

/**
 * ACTION_VIEW with a tel: URI opens the dialer with the number filled in but does not place the
 * call. Any failure to start it, such as no handling app, is swallowed.
 */
fun openDialer(context: Context, phone: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("tel:$phone")
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * The init lambda runs on a fresh builder, then only title, message, positiveText and negativeText
 * are read back into the DialogConfig.
 */
fun dialogConfig(init: DialogConfig.Builder.() -> Unit): DialogConfig {
    val builder = DialogConfig.Builder()
    builder.init()
    return DialogConfig(builder.title, builder.message, builder.positiveText, builder.negativeText)
}

/**
 * The plain-text share intent is wrapped in a chooser labelled with title. Failures to launch are
 * swallowed silently.
 */
fun shareText(activity: Activity, title: String?, content: String?) {
    val intent = Intent.createChooser(
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(content)
            .intent, title
    )
    try {
        activity.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * One star of the feedback rating: a tap sets the view model's rating to position and selects
 * this star and the ones before it among its siblings.
 */
fun setHandleRatingViewModel(view: ImageView, viewModel: FeedbackFragmentVM?, position: Int) {
    // Each call replaces the view's click listener, so binding twice keeps only the latest
    // position.
    view.setOnClickListener {
        viewModel?.rating = position
        // Only ImageView siblings count, so other views in the same parent do not shift the star
        // indexes.
        val stars = (view.parent as? ViewGroup)?.children?.filterIsInstance<ImageView>()?.toList().orEmpty()
        // Stars before position are selected. With position 3 and five stars, indexes 0, 1 and 2
        // are selected and 3 and 4 are cleared.
        stars.forEachIndexed { index, star -> star.isSelected = index < position }
    }
}

/**
 * Opens the system share sheet with content as plain text, from any context.
 */
fun Context.shareText(content: String?) {
    val intent = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content), null)
    // A non-Activity context must add FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an
    // activity from it otherwise.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * Only iconRes, text, textColor and onClick are read from the builder after init runs.
 */
fun buttonConfig(init: ButtonConfig.Builder.() -> Unit): ButtonConfig {
    val builder = ButtonConfig.Builder()
    builder.init()
    return ButtonConfig(builder.iconRes, builder.text, builder.textColor, builder.onClick)
}

fun openLink(context: Context, url: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Parsing sits inside the try, so an exception from parsing or from launching is swallowed and
    // nothing opens.
    try {
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * Formats now, shifted by operation when one is given, as a day using the default locale.
 */
fun currentDate(operation: DateOperation? = null): String = formatCurrentDate("yyyy-MM-dd", operation)

/**
 * Same as currentDate, but adds hours and minutes in 24-hour form.
 */
fun currentDateTime(operation: DateOperation? = null): String = formatCurrentDate("yyyy-MM-dd HH:mm", operation)

/**
 * Matching is exact string equality, so a number written with different spacing or prefix counts
 * as unknown.
 */
fun isUnknownPhone(number: String): Boolean =
    SupportPhones.phoneNumbers.filter { it == number }.isEmpty()

/**
 * Unlike parseDate, a ParseException here propagates to the caller.
 */
fun stringToDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? =
    SimpleDateFormat(pattern, locale).parse(date)

fun convertDate(
    originPattern: String,
    targetPattern: String,
    date: String?,
    locale: Locale = Locale.getDefault()
): String? {
    // A null date or one that does not match originPattern gives null. Otherwise the same instant
    // is re-rendered, for example from dd.MM.yyyy to yyyy-MM-dd.
    if (date == null) return null
    return parseDate(originPattern, date, locale)?.let { formatDate(targetPattern, it, locale) }
}

/**
 * Three constructor slots are always passed null whatever the builder holds, and the agreed policy
 * version is applied after construction.
 */
fun profileRequest(init: ProfileRequest.Builder.() -> Unit): ProfileRequest {
    val builder = ProfileRequest.Builder()
    builder.init()
    return ProfileRequest(
        builder.firstName, builder.patronymic, builder.familyName, builder.email, null, builder.cityId, builder.address,
        builder.birthDate, builder.gender, null, builder.comment, null, builder.notificationToken
    ).apply { setAgreedPolicyVersion(builder.agreedPolicyVersion) }
}

/** Розніца паміж датамі; калі [isSeparated], кожная адзінка лічыцца без большых. */
fun datesDiff(pattern: String, from: String?, to: String?, isSeparated: Boolean = false): DatesDiff {
    // A null or empty input, like an unparseable one two steps below, gives a default DatesDiff.
    if (from.isNullOrEmpty() || to.isNullOrEmpty()) return DatesDiff()
    val fromDate = parseDate(pattern, from)
    val toDate = parseDate(pattern, to)
    if (fromDate == null || toDate == null) return DatesDiff()
    // The difference is in milliseconds and is negative when to precedes from. Long division
    // truncates toward zero.
    var diff = toDate.time - fromDate.time
    val minuteMillis = 60 * 1000L
    val hourMillis = 60 * minuteMillis
    val dayMillis = 24 * hourMillis
    // For a diff of 93,784,000 ms (1 d 2 h 3 min 4 s), separated mode gives 1, 2, 3, 4 and
    // cumulative mode gives 1 day, 26 hours, 1563 minutes and 93784 seconds.
    val days = diff / dayMillis
    if (isSeparated) diff %= dayMillis
    val hours = diff / hourMillis
    if (isSeparated) diff %= hourMillis
    val minutes = diff / minuteMillis
    val seconds = (if (isSeparated) diff % minuteMillis else diff) / 1000L
    return DatesDiff(days, hours, minutes, seconds)
}

/**
 * Cancelling the previous toast keeps rapid calls from queueing. Callers keep the returned toast
 * and pass it back in the next call.
 */
fun showToast(toast: Toast?, appContext: Context, message: String?): Toast {
    toast?.cancel()
    val newToast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 50.intPx)
    }
    newToast.show()
    return newToast
}

/**
 * Emits a single empty PagingData and completes, for lists that have nothing to load.
 */
fun <T : Any> emptyPagingDataFlow(): Flow<PagingData<T>> = flowOf(PagingData.empty())

/**
 * Returns the raw data of the resolved value, which is a color int for color attributes. If the
 * theme lacks the attribute, the untouched TypedValue yields 0.
 */
fun Context.resolveAttribute(attr: Int, resolveRefs: Boolean = true): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, resolveRefs)
    return value.data
}

/**
 * Emits a single null and completes.
 */
fun <T> nullFlow(): Flow<T?> = flowOf(null)

/**
 * Two MenuConfig slots are always null, and every other value comes from the builder after init.
 */
fun menuConfig(init: MenuConfig.Builder.() -> Unit): MenuConfig {
    val builder = MenuConfig.Builder()
    builder.init()
    return MenuConfig(
        builder.iconRes, builder.subtitleRes, builder.titleRes, builder.text, null, builder.selected, null,
        builder.onClick, builder.onMenuItemClick, builder.itemIds
    )
}

fun formatCurrentDate(pattern: String, operation: DateOperation?): String {
    val calendar = newCalendar()
    // The shift goes through the plusAssign operator from the core extensions, which accepts the
    // nullable operation.
    val time = calendar.also { it += operation }.time
    return formatDate(pattern, time)
}

fun ImageView.setCurrentRating(fragment: OrderRateFragment?, rating: Int) {
    // A null fragment or one of another type leaves the view untouched.
    if (fragment !is OrderRateFragment) return
    // The observer is bound to the fragment's view lifecycle, so it stops when the view is
    // destroyed. Each call adds one more observer.
    val viewModel = fragment.viewModel as OrderRateFragmentVM?
    viewModel?.rating?.observe(fragment.viewLifecycleOwner, Observer<Int?> { currentRating ->
        isSelected = currentRating != null && currentRating >= rating
    })
}

/**
 * Creates its own formatter per call and behaves the same as formatDate.
 */
fun dateToString(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(date)

/**
 * The shop is changed in place and also returned, so calls can be chained. A null argument clears
 * bookingParams.
 */
fun Shop.withBookingParams(bookingParams: BookingParams?) = also {
    this.bookingParams = bookingParams?.let { BookingParams.copy(it, null, null, null, null, null, null, null, null, null, 0x1FF) }
}

/**
 * Like withBookingParams, the shop is changed in place and returned. A null argument clears
 * preOrderParams.
 */
fun Shop.withPreOrderParams(preOrderParams: ShopPreOrderParams?) = also {
    this.preOrderParams = preOrderParams?.let {
        ShopPreOrderParams.copy(it, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0xFFFF)
    }
}

fun createBarcodeBitmap(
    width: Int,
    height: Int,
    fillColor: Int,
    backgroundColor: Int,
    barcodeFormat: Configurator.BarcodeFormat,
    content: String?
): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        // A margin of 0 asks the writer not to pad the code with an extra quiet zone.
        hints[EncodeHintType.MARGIN] = 0
        // Для сімвалаў па-за Latin-1 патрэбна UTF-8
        var encoding: String? = null
        // Any character above U+00FF, such as "Ж", sets the UTF-8 hint. Pure Latin-1 content like
        // "ABC" gets no charset hint.
        if (content != null) {
            for (char in content) {
                if (char > '\u00ff') {
                    encoding = "UTF-8"
                    break
                }
            }
        }
        if (encoding != null) {
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        // Any exception from encoding, such as content the chosen format cannot encode, makes the
        // function return null.
        bitMatrix = MultiFormatWriter().encode(
            content, barcodeFormat.toZxingFormat(), width, height, hints
        )
    } catch (e: Exception) {
        return null
    }
    val matrixWidth = bitMatrix.width
    val matrixHeight = bitMatrix.height
    val pixels = IntArray(matrixWidth * matrixHeight)
    // Pixels are stored row by row. In a 200-wide matrix, point (5, 2) lands at index 2*200+5 =
    // 405.
    for (y in 0 until matrixHeight) {
        val offset = y * matrixWidth
        for (x in 0 until matrixWidth) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) fillColor else backgroundColor
        }
    }
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

/**
 * SSLException is a subclass of IOException, so it must be tested first or certificate errors
 * would be reported as connection errors.
 */
fun apiErrorType(e: Throwable?): ApiErrorType? =
    when (e) {
        is SSLException -> ApiErrorType.SSL_CERTIFICATE
        is IOException -> ApiErrorType.NETWORK_CONNECTION
        is JsonParseException -> ApiErrorType.RESPONSE_PARSING
        is HttpException -> when (e.code()) {
            // Only 500, 502 and 503 map to a type. Any other HTTP code, such as 404, yields null.
            500 -> ApiErrorType.INTERNAL_SERVER_ERROR
            502, 503 -> ApiErrorType.SERVER_UNREACHABLE
            else -> null
        }
        else -> null
    }

/**
 * A null value gives 0f.
 */
fun longToFloat(value: Long?): Float {
    return try {
        value?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * Input is trimmed first, so " 2.5 " gives 2.5f. Null or non-numeric text gives 0f.
 */
fun parseFloatSafe(value: String?): Float {
    return try {
        value?.trim()?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * " 42 " gives 42. Decimal text like "4.2" gives 0, because toInt rejects it.
 */
fun parseIntSafe(value: String?): Int {
    return try {
        value?.trim()?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Loads pages of 10, with a first load of 10, and requests more when within 10 items of the end.
 * Placeholders are disabled.
 */
fun defaultPagingConfig() = PagingConfig(
    pageSize = 10,
    prefetchDistance = 10,
    enablePlaceholders = false,
    initialLoadSize = 10
)

/**
 * Each call returns a new Calendar for the current time in the default zone and locale, the same
 * as newCalendar.
 */
fun calendar(): Calendar = Calendar.getInstance()

fun newCalendar(): Calendar = Calendar.getInstance()

/**
 * The same shape as defaultPagingConfig, but with pages, first load and prefetch of 20.
 */
fun largePagingConfig() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    enablePlaceholders = false,
    initialLoadSize = 20
)

/**
 * Maps by constant name, and valueOf throws IllegalArgumentException if BookingStatus has no
 * constant with that name.
 */
fun toBookingStatus(status: BookingStatusEnum?): BookingStatus? =
    status?.let { BookingStatus.valueOf(it.name) }

/**
 * For "path?a=1&b=2" and key "b", the result is "2". The first matching key wins, and the value is
 * returned without URL decoding.
 */
fun queryParameter(url: String, key: String): String? {
    if (url.contains("?")) {
        val query = url.substring(url.indexOf("?") + 1)
        for (param in query.split("&")) {
            val pair = param.split("=")
            if (pair[0] == key) return pair[1]
        }
    }
    return null
}

fun largeListPagingConfig() = PagingConfig(
    pageSize = 20,
    prefetchDistance = 20,
    enablePlaceholders = false,
    initialLoadSize = 20
)

/**
 * The same check as hasSdk: true when the running API level is at least version.
 */
fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun hasSdk(version: Int): Boolean = Build.VERSION.SDK_INT >= version

/**
 * Returns only the language code of the default locale, such as "en", without the region.
 */
fun currentLanguage(): String =
    Locale.getDefault().language

/**
 * Only CoreException supplies its own localized text. Any other throwable, including null, gets
 * the generic runtime message.
 */
fun errorMessage(context: Context, e: Throwable?): String =
    if (e is CoreException) {
        e.getLocalizedMessage(context)
    } else {
        context.getString(R.string.dlp_error_runtime)
    }

/**
 * 90 gives 1.5 hours, which is not whole, so it renders 1 h 30 min. 120 renders as 2 hours, 45
 * renders as 45 minutes, and 0 renders as 0 hours.
 */
fun formatMinutes(minutes: Int, context: Context): String {
    val hours = minutes / 60f
    val clockHours = hours.toInt()
    return if (hours % 1f == 0f) {
        context.getString(R.string.format_int_hours, clockHours)
    } else {
        val clockMinutes = minutes - clockHours * 60
        when (clockHours) {
            0 -> context.getString(R.string.format_int_minutes, clockMinutes)
            else -> context.getString(R.string.format_int_hours_minutes, clockHours, clockMinutes)
        }
    }
}

/**
 * Wraps a CurrentShopException in a failed Result.
 */
fun emptyResultError() = Result.Failure(CurrentShopException())

/**
 * The fully qualified class name comes first, so a message reads like "pkg.Name: text".
 */
fun classMessage(cls: KClass<*>, message: String): String = "${cls.java.name}: $message"

/** Пазіцыя элемента ў агульным спісе па нумары старонкі, яе памеры і індэксе на старонцы. */
fun itemPosition(page: Int, pageSize: Int, index: Int): Int = (page - 1) * pageSize + 1 + index - 1

fun Context.ofColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Both strings use the same pattern. Null, empty or unparseable input gives ERROR instead of
 * throwing.
 */
fun compareDates(sourceFormat: String, sourceDate: String?, targetDate: String?): DatesComparison {
    if (sourceDate.isNullOrEmpty() || targetDate.isNullOrEmpty()) return DatesComparison.ERROR
    val firstDate = parseDate(sourceFormat, sourceDate)
    val secondDate = parseDate(sourceFormat, targetDate)
    if (firstDate == null || secondDate == null) return DatesComparison.ERROR
    return when {
        firstDate.before(secondDate) -> DatesComparison.BEFORE
        firstDate.after(secondDate) -> DatesComparison.AFTER
        else -> DatesComparison.EQUALS
    }
}

/**
 * Has the same logic as compareDates, relative to first.
 */
fun datesComparison(pattern: String, first: String?, second: String?): DatesComparison {
    if (first.isNullOrEmpty() || second.isNullOrEmpty()) return DatesComparison.ERROR
    val firstDate = parseDate(pattern, first)
    val secondDate = parseDate(pattern, second)
    if (firstDate == null || secondDate == null) return DatesComparison.ERROR
    return when {
        firstDate.before(secondDate) -> DatesComparison.BEFORE
        firstDate.after(secondDate) -> DatesComparison.AFTER
        else -> DatesComparison.EQUALS
    }
}

/**
 * Only ParseException is caught. SimpleDateFormat is lenient by default, so out-of-range fields
 * roll over, and text after a matching prefix is ignored.
 */
fun parseDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? =
    try {
        SimpleDateFormat(pattern, locale).parse(date)
    } catch (e: ParseException) {
        null
    }

/**
 * Renders the time in 24-hour form. The calendar round trip returns the same instant.
 */
fun formatTime(date: Date): String {
    val calendar = newCalendar()
    val time = calendar.apply { this.time = date }.time
    return formatDate("HH:mm", time)
}

/**
 * Renders only the day part in the default locale.
 */
fun formatDay(date: Date): String {
    val calendar = newCalendar()
    val time = calendar.apply { this.time = date }.time
    return formatDate("yyyy-MM-dd", time)
}

/**
 * Returns the system's current default notification sound.
 */
fun notificationSoundUri(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

/**
 * The intent carries only the action and the bundle's extras, with no component or package set.
 */
fun sendBroadcast(context: Context, action: String, bundle: Bundle) {
    val intent = Intent()
    intent.action = action
    intent.putExtras(bundle)
    context.sendBroadcast(intent)
}

@SuppressLint("RestrictedApi")
fun View.setCloseProfileScreen(fragment: Fragment?) {
    // Back press goes through the activity, so it uses the same dismissal path as the system back
    // button. A binding's first pass runs before its fragment is set.
    setOnClickListener { fragment?.requireActivity()?.onBackPressed() }
}

/**
 * layoutParams must already be set, as it is once the view has a parent. Reassigning it makes the
 * view request a new layout.
 */
fun View.updateHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
    invalidate()
}

/**
 * Same as updateHeight, applied to the width.
 */
fun View.updateWidth(width: Int) {
    val params = layoutParams
    params.width = width
    layoutParams = params
    invalidate()
}

/**
 * Each tap replaces the flow's value with a Rating event for this view's rating.
 */
fun View.setHandleRatingViewModel(viewModel: OrderRateFragmentVM, rating: Int) {
    setOnClickListener { viewModel.uiStateFlow.value = OrderRateEvent.Rating(rating) }
}

/**
 * The cast relies on the app's Glide module returning GlideRequestManager.
 */
fun glideWith(context: Context): GlideRequestManager = Glide.with(context) as GlideRequestManager

/**
 * Creating a formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
 */
fun formatDate(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(date)

/**
 * Applies block to the first element. An empty list throws java.util.NoSuchElementException.
 */
fun <T, R> List<T>.fromFirst(block: (T) -> R): R =
    if (isNotEmpty()) block(get(0)) else throw NoSuchElementException("List is empty.")

/**
 * Each entry pairs a fixed key with its localized label, in MALE then FEMALE order.
 */
fun genders(context: Context): List<GenderWrapper> =
    listOf(
        GenderWrapper("MALE", context.getString(R.string.const_gender_male)),
        GenderWrapper("FEMALE", context.getString(R.string.const_gender_female))
    )
