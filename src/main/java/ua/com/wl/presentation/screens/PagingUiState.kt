/*
 * Models the states of a paged list as a sealed hierarchy whose three flags give a quick summary
 * of each state; every state except Loaded fixes those flags to empty and not paginated.
 */
package ua.com.wl.presentation.screens

sealed class PagingUiState(
    open val isError: Boolean = false,
    open val isEmpty: Boolean = true,
    open val isPaginated: Boolean = false
) {

    data object NONE : PagingUiState(
        isError = false,
        isEmpty = true,
        isPaginated = false
    )

    data class Loading(
        val isInitial: Boolean,
    ) : PagingUiState(
        isError = false,
        isEmpty = true,
        isPaginated = false
    )

    data class Failure(
        val throwable: Throwable?
    ) : PagingUiState(
        isError = true,
        isEmpty = true,
        isPaginated = false
    )

    /**
     * Loaded is the only state that reports isPaginated true, and its isEmpty comes from the
     * caller instead of a fixed value.
     */
    data class Loaded(
        override val isEmpty: Boolean,
        val isEndOfPagination: Boolean
    ) : PagingUiState(
        isError = false,
        isEmpty = isEmpty,
        isPaginated = true
    )

}
