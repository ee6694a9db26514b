package ua.com.wl.dlp.domain.interactors.events

/**
 * Events that change a counter shown to the user (unread notifications).
 */
typealias CountersEvents = app.events.CounterEvent
