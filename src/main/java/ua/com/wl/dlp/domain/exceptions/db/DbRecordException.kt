package ua.com.wl.dlp.domain.exceptions.db

/**
 * The record a query works on is not (or no longer) stored; the message names the case.
 */
class DbRecordException(message: String) : SqLiteQueryException(message)
