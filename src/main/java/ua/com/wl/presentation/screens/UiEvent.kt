package ua.com.wl.presentation.screens

/**
 * An action of the user or the screen that a view model handles; screens add their own kinds.
 */
abstract class UiEvent {

    /**
     * No event yet, the initial value of an event flow.
     */
    data object NONE : UiEvent()

    /**
     * Load, or load again, the screen's data.
     */
    data object LOAD : UiEvent()
}
