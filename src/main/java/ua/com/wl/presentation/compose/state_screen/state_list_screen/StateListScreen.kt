/*
 * Chooses which single view a paged list shows: a search hint, a loading view, an empty or error
 * screen, or the list itself. The choice comes from the paging load state of the given
 * LazyPagingItems, read through shared helper extensions. An empty result arrives as a
 * NoElementsException and gets the empty screen rather than the error screen.
 */
package ua.com.wl.presentation.compose.state_screen.state_list_screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.presentation.compose.state_screen.hasAnyError
import ua.com.wl.presentation.compose.state_screen.isRefreshLoading
import ua.com.wl.presentation.compose.state_screen.findError

@Composable
fun StateListScreen(
    @StringRes
    emptyScreenMessage: Int = R.string.NOT_FOUND,
    @DrawableRes
    emptyScreenDrawable: Int = 2131165583,
    loadingState: @Composable () -> Unit = {},
    isSearchStub: Boolean = false,
    isSearchScreen: Boolean = false,
    searchQuery: String? = null,
    searchScreenInfoStub: (@Composable () -> Unit)? = null,
    pagingData: LazyPagingItems<*>,
    addInfoToEmptyState: (
    @Composable
    () -> Unit
    )? = null,
    addInfoToErrorState: (
    @Composable
    () -> Unit
    )? = null,
    content: @Composable () -> Unit,
) {
    val loadState = pagingData.loadState

    // Branch order matters: a query that is too short hides loading and errors, and loading wins
    // over a stale error.
    when {

        // Search screens show the info stub until the query has at least 3 non-blank characters
        isSearchScreen && (searchQuery.isNullOrBlank() || searchQuery.length < 3) -> {

            searchScreenInfoStub?.invoke()

        }

        loadState.isRefreshLoading() -> {

            loadingState()

        }

        loadState.hasAnyError() -> {

            val error = loadState.findError()

            // The empty screen uses the caller's message, drawable and extra info, and centers
            // when isSearchStub is set.
            if (error is NoElementsException) {

                EmptyStateListScreen(
                    message = stringResource(emptyScreenMessage),
                    stub = painterResource(emptyScreenDrawable),
                    centerContent = isSearchStub,
                    action = addInfoToEmptyState
                )

            } else {

                ErrorStateListScreen(error = error, action = addInfoToErrorState)

            }

        }

        // If no branch matches, such as zero items with no error, nothing is composed.
        pagingData.itemCount > 0 -> {

            content()

        }

    }

}
