package ua.com.wl.presentation

/**
 * Marks the screens shown inside the main activity.
 */
interface MainActivityScreen
