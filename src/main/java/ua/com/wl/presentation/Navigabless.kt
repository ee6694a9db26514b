package ua.com.wl.presentation

/**
 * Marks screens that are shown without the bottom navigation.
 */
interface Navigabless
