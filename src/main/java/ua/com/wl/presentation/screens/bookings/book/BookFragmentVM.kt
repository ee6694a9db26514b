/*
 * A view model for a booking form that keeps the draft booking parameters on the current shop's
 * stored record, normalizes them, and finally submits them as a booking. The shop comes from
 * `shopLiveData`, and its observer passes each emitted shop's parameters to `updateBookingParams`,
 * which corrects them and writes the shop back only when something changed. Form input arrives
 * through `uiEvents` once `collectUiEvents` runs. Each edit copies the stored parameters and goes
 * through the same normalizing path. Submit validates the date and times, calls `createBooking`,
 * and reports idle, event, success or error states on `stateLiveData`.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bookings.book.ui.BookFormInput
import app.bookings.book.ui.BookFragmentEvent
import app.coroutines.compareDates
import app.coroutines.currentDate
import app.coroutines.currentDateTime
import app.coroutines.formatCurrentDate
import app.coroutines.formatTime
import app.coroutines.nullFlow
import app.data.db.model.embedded.shop.BookingParams
import app.data.db.model.embedded.shop.copy
import app.data.db.model.shop.Shop
import app.diff.CoroutineDispatchers
import app.domain.repository.BookingRepository
import app.domain.repository.StoreRepository
import app.promotion.state.ResultState
import app.ui.dimensions.Dimensions.FixedDimensions
import app.ui.ext.actualState
import ua.com.wl.core.extensions.plusAssign
import ua.com.wl.data.time.operation.DateOperation
import java.util.Calendar
import app.ui.ext.ioViewModelContext
import ua.com.wl.core.extensions.android.parseToCalendar
import ua.com.wl.core.extensions.parseIntSafe
import app.ui.ext.postEmptyOnLast
import app.ui.ext.postIdle
import app.ui.ext.postSuccess
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.toBookingRequest

class BookFragmentVM(
  application: Application,
  private val configurator: Configurator,
  private val shopsInteractor: StoreRepository,
  private val bookingInteractor: BookingRepository
) : StatelessFragmentViewModel(application) {

  /**
   * Buffered so inputs sent before collection starts are kept; `consumeAsFlow` allows a single
   * collector, so `collectUiEvents` must start collection only once.
   */
  @JvmField
  val uiEvents: Channel<BookFormInput> = Channel(Channel.BUFFERED)
  val stateLiveData = MutableLiveData<ResultState<BookFragmentEvent>>()

  /**
   * Follows the current shop selection: `flatMapLatest` switches to the newly selected store's
   * flow and drops the old one, and emits null when no shop is selected.
   */
  @JvmField
  val shopLiveData: LiveData<Shop?> = shopsInteractor.observeCurrentShop(
    configurator.isShopChainSupported,
    configurator.isPendingShopAllowed
  )
    .flatMapLatest { settings -> settings?.let { shopsInteractor.observeStore(it.shopId) } ?: nullFlow() }
    .asLiveData(context = ioViewModelContext())
  /**
   * A null shop falls back to defaults, but `updateBookingParams` then finds no shop and writes
   * nothing.
   */
  private val shopObserver = Observer<Shop?> { shop ->
    val bookingParams = shop?.bookingParams ?: defaultBookingParams()
    updateBookingParams(bookingParams = bookingParams)
  }

  init {
    // `observeForever` is used because a view model has no lifecycle owner; `onCleared` must
    // remove this observer.
    shopLiveData.observeForever(shopObserver)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun collectUiEvents() {
    viewModelScope.launch {
      uiEvents.consumeAsFlow().collect { event ->
        when (event) {
          is BookFormInput.Initial -> updateBookingParams(bookingParams = defaultBookingParams())

          is BookFormInput.Loading -> viewModelScope.launch {
            // Clears the draft on the stored shop, then emits a Close event wrapped between an
            // idle state and a trailing empty state; `finally` ensures the empty state is posted
            // even if emitting the event throws.
            val shop = fetchShop() ?: return@launch
            shop.bookingParams = null
            shopsInteractor.updateStore(shop)
            stateLiveData.postIdle()
            try {
              stateLiveData.actualState()?.let { index ->
                stateLiveData.setValueOnAnyThread(ResultState.RefreshingWithExtra(index, BookFragmentEvent.Close.INSTANCE))
              }
            } finally {
              stateLiveData.postEmptyOnLast()
            }
          }

          is BookFormInput.Submit -> viewModelScope.launch {
            val shop = fetchShop()

            val context = getApplication<Application>()
            // Shows a dialog through the same idle, event, empty sequence used for Close.
            val alert: (String, String) -> Unit = { title, message ->
              stateLiveData.postIdle()
              try {
                stateLiveData.actualState()?.let { index ->
                  stateLiveData.setValueOnAnyThread(ResultState.RefreshingWithExtra(index, BookFragmentEvent.Alert(title, message)))
                }
              } finally {
                stateLiveData.postEmptyOnLast()
              }
            }
            // Runs in its own coroutine, so the submit handler returns right after validation. The
            // state is set to `Empty(false)` before the request. A null success response posts
            // `Success(null)`, otherwise `Created` is posted with the response id.
            val submit: (Int, BookingParams) -> Unit = { shopId, bookingParams ->
              viewModelScope.launch {
                stateLiveData.setValueOnAnyThread(ResultState.Empty(false))
                val result = withContext(CoroutineDispatchers.dispatcher) {
                  bookingInteractor.createBooking(bookingParams.toBookingRequest(shopId))
                }
                result.onCompletion { stateLiveData.postIdle() }
                  .onSuccess { response ->
                    if (response == null) {
                      stateLiveData.postSuccess(null)
                    } else {
                      stateLiveData.postSuccess(BookFragmentEvent.Created(response.id()))
                    }
                  }
                  .onFailure { error -> stateLiveData.setValueOnAnyThread(ResultState.Error(error)) }
                  .onCompletion { stateLiveData.postEmptyOnLast() }
              }

            }
            if (shop == null) return@launch
            // No draft at all ends silently, without an alert.
            val bookingParams = shop.bookingParams ?: return@launch
            val date = bookingParams.bookingDate
            val timeFrom = bookingParams.timeFrom
            val timeUntil = bookingParams.timeUntil
            // All three fields are required; any one missing shows the attention alert.
            if (date == null || timeFrom == null || timeUntil == null) {
              alert(
                context.getString(R.string.alert_attention),
                context.getString(R.string.book_alert_message_date_time_require)
              )
              return@launch
            }
            val comparisonTimeFrom = compareDates(
              sourceFormat = "yyyy-MM-dd HH:mm",
              sourceDate = "$date $timeFrom",
              targetDate = currentDateTime()
            )
            // An unparseable start silently aborts without an alert.
            if (comparisonTimeFrom.error()) return@launch
            if (comparisonTimeFrom.before()) {
              alert(
                context.getString(R.string.book_alert_title_date_time),
                context.getString(R.string.book_alert_message_time_from)
              )
              return@launch
            }
            // Both values use the same date, so an end of 01:00 after a start of 23:00 counts as
            // before the start and is rejected; an equal end and start is rejected too.
            val comparisonTimeUntil = compareDates(
              sourceFormat = "yyyy-MM-dd HH:mm",
              sourceDate = "$date $timeUntil",
              targetDate = "$date $timeFrom"
            )
            if (comparisonTimeUntil.nowOrBefore()) {
              alert(
                context.getString(R.string.book_alert_title_date_time),
                context.getString(R.string.book_alert_message_time_until)
              )
              return@launch
            }
            submit(shop.id, bookingParams)
          }

          is BookFormInput.TimeFromSelected -> updateBookingParams(fetchShop()?.bookingParams?.copy(timeFrom = event.time) ?: defaultBookingParams())
          is BookFormInput.TimeUntilSelected -> updateBookingParams(fetchShop()?.bookingParams?.copy(timeUntil = event.time) ?: defaultBookingParams())
          is BookFormInput.DateSelected -> updateBookingParams(fetchShop()?.bookingParams?.copy(bookingDate = event.date) ?: defaultBookingParams())
          is BookFormInput.GuestsCountChanged -> {
            // Negative counts clamp to 0, e.g. -2 becomes "0"; `updateBookingParams` later raises
            // an adult count of "0" to "1".
            val count = event.count.coerceAtLeast(minimumValue = 0).toString()
            updateBookingParams(fetchShop()?.bookingParams?.copy(guestsCount = count) ?: defaultBookingParams())
          }

          is BookFormInput.ChildGuestsCountChanged -> {
            val count = event.count.coerceAtLeast(minimumValue = 0).toString()
            updateBookingParams(fetchShop()?.bookingParams?.copy(childGuestsCount = count) ?: defaultBookingParams())
          }

          is BookFormInput.SmokingPlaceSelected -> updateBookingParams(fetchShop()?.bookingParams?.copy(isSmokingPlaceNeeds = false) ?: defaultBookingParams())
          is BookFormInput.CommentChanged -> updateBookingParams(fetchShop()?.bookingParams?.copy(comment = event.comment) ?: defaultBookingParams())
        }
      }
    }
  }

  /**
   * Stops the forever-observer registered in `init` and cancels the event channel, which ends the
   * collecting coroutine.
   */
  override fun onCleared() {
    shopLiveData.removeObserver(shopObserver)
    uiEvents.cancel()
  }

  /**
   * Date, times and comment start null, a single table is assumed, with one adult guest and no
   * children.
   */
  private fun defaultBookingParams(): BookingParams = BookingParams(
    null, null, null, true,
    1.toString(),
    0.toString(), null, null, null
  )

  /**
   * Two lookups, current shop settings and then the store by id; a failure at either step gives
   * null.
   */
  suspend fun fetchShop(): Shop? {
    val shopSettings = shopsInteractor
      .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
      .getOrNull() ?: return null
    return shopsInteractor.getStore(shopSettings.shopId).getOrNull()
  }

  /**
   * Applies the corrections in order: date, start, end, then defaults. The store is written only
   * when the result differs from what is stored.
   */
  private fun updateBookingParams(bookingParams: BookingParams) {
    viewModelScope.launch {
      val shop = fetchShop() ?: return@launch
      var updatedBookingParams = bookingParams
      // Captured before the date may be replaced, so the start and end checks below use the date
      // as submitted.
      val bookingDate = updatedBookingParams.bookingDate
      // A date before today is moved to today.
      if (bookingDate != null && compareDates("yyyy-MM-dd", bookingDate, currentDate()).before()) {
        updatedBookingParams = updatedBookingParams.copy(bookingDate = currentDate())
      }
      val timeFrom = updatedBookingParams.timeFrom
      // A start already in the past moves to today at the current time.
      if (bookingDate != null && timeFrom != null &&
        compareDates("yyyy-MM-dd HH:mm", "$bookingDate $timeFrom", currentDateTime()).before()
      ) {
        updatedBookingParams = updatedBookingParams.copy(
          bookingDate = currentDate(),
          timeFrom = formatCurrentDate("HH:mm", null)
        )
      }
      // An end time not after the start time is moved to 60 minutes past the start
      updatedBookingParams.timeUntil?.let { timeUntil ->
        if (bookingDate == null && timeFrom != null) {
          // Without a date, only clock times are compared: a start of 19:30 with an end of 19:00
          // gives an end of 20:30.
          val comparison = compareDates("HH:mm", timeUntil, timeFrom)
          if (comparison.nowOrBefore()) {
            val calendar = timeFrom.parseToCalendar("HH:mm")
            calendar.plusAssign(DateOperation.Add(Calendar.MINUTE, 60))
            updatedBookingParams = updatedBookingParams.copy(timeUntil = formatTime(calendar.time))
          }
        } else if (bookingDate != null && timeFrom != null) {
          // With a date, both times are compared on that same day, and the fix adds 60 minutes to
          // the full date-time of the start.
          val comparison = compareDates(
            sourceFormat = "yyyy-MM-dd HH:mm",
            sourceDate = "$bookingDate $timeUntil",
            targetDate = "$bookingDate $timeFrom"
          )
          if (comparison.nowOrBefore()) {
            val calendar = "$bookingDate $timeFrom".parseToCalendar("yyyy-MM-dd HH:mm")
            calendar.plusAssign(DateOperation.Add(Calendar.MINUTE, 60))
            updatedBookingParams = updatedBookingParams.copy(timeUntil = formatTime(calendar.time))
          }
        }
      }
      // A missing table flag defaults to single table.
      if (updatedBookingParams.isSingleTable == null) {
        updatedBookingParams = updatedBookingParams.copy(isSingleTable = true)
      }
      updatedBookingParams.guestsCount.let { guestsCount ->
        if (guestsCount == null || guestsCount.parseIntSafe() == 0) {
          updatedBookingParams = updatedBookingParams.copy(guestsCount = 1.toString())
        }
      }
      // A missing children count becomes "0".
      if (updatedBookingParams.childGuestsCount == null) {
        updatedBookingParams = updatedBookingParams.copy(childGuestsCount = 0.toString())
      }
      // Skips the write when nothing changed. This keeps the shop observer from storing the same
      // parameters again.
      if (updatedBookingParams == shop.bookingParams) return@launch
      shop.bookingParams = updatedBookingParams
      shopsInteractor.updateStore(shop)
    }
  }
}
