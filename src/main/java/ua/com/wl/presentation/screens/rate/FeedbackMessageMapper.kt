/*
 * Maps rating 1 to 1, 2 to 3 and 3 to 5, and gives -1 for any other value, null included.
 */
package ua.com.wl.presentation.screens.rate

object FeedbackMessageMapper : (Int?) -> Int? {
    override fun invoke(rating: Int?): Int? =
        when (rating) {
            1    -> 1
            2    -> 3
            3    -> 5
            else -> -1
        }
}
