package ua.com.wl.dlp.domain.exceptions.db

/**
 * A query ran but gave no usable result (no row selected, nothing written); the message names the
 * kind of query.
 */
class DbQueryException(message: String) : SqLiteQueryException(message)
