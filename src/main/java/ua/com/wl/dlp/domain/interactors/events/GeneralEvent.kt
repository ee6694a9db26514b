package ua.com.wl.dlp.domain.interactors.events

/**
 * Any event the events center carries.
 */
typealias GeneralEvent = app.events.BaseEvent
