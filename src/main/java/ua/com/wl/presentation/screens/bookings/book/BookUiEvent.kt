/*
 * Lists the inputs a booking form can send: three plain commands and carriers for guest, date,
 * time range, comment, child count and smoking choice.
 */
package ua.com.wl.presentation.screens.bookings.book

sealed class BookUiEvent {
    data object SUBMIT : BookUiEvent()
    data object DELETE : BookUiEvent()
    data object CANCEL : BookUiEvent()
    data class AllData(val guest: String?, val date: String?, val time: String?) : BookUiEvent()
    data class Date(val date: String) : BookUiEvent()
    data class Comment(val comment: String?) : BookUiEvent()
    data class TimeFrom(val time: String) : BookUiEvent()
    data class TimeUntil(val time: String) : BookUiEvent()
    /**
     * The defaults let a zero count or a false flag be sent without arguments.
     */
    data class ChildGuestsCount(val count: Int = 0) : BookUiEvent()
    data class SmokingPlace(val isNeeds: Boolean = false) : BookUiEvent()
}
