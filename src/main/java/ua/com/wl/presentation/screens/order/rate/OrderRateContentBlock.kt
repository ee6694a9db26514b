/*
 * Binds the rate screen's states to OrderContent, so the view model receives events and the screen
 * can navigate to feedback.
 */
package ua.com.wl.presentation.screens.order.rate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import com.ua.wl.lviv_croissants.R

@Composable
internal fun OrderRateContentBlock(
    comment: MutableState<String>,
    order: State<Order?>,
    rating: State<Int?>,
    businessInfo: State<BusinessInfoPrefs?>,
    viewModel: OrderRateFragmentVM,
    navController: NavController
) {
    // A null rating or missing business info becomes 0, so without data no minimum reason count
    // applies. Comment edits only write local state and send no event. Rating changes and the rate
    // tap post events, and the feedback button navigates directly.
    OrderContent(
        order = order.value,
        rating = rating.value ?: 0,
        comment = comment.value,
        minReasonNumber = businessInfo.value?.getMinReasonNumber() ?: 0,
        onCommentChange = { comment.value = it },
        onRatingChange = { viewModel.event.value = OrderRateUiEvent.Rating(it) },
        rateOnClickAction = { viewModel.event.value = OrderRateUiEvent.RATE },
        onFeedbackButtonClick = { navController.navigate(R.id.feedback) })
}
