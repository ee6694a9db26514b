package ua.com.wl.dlp.domain

import android.database.SQLException
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import retrofit2.HttpException
import retrofit2.Response
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.db.DatabaseException
import ua.com.wl.dlp.domain.exceptions.db.DbQueryException
import ua.com.wl.dlp.domain.exceptions.db.DbRecordException
import ua.com.wl.dlp.domain.exceptions.db.SqLiteQueryException

/**
 * Base class for use cases and database-related functionality
 * Provides convenient UI/business logic-friendly result with data or exception
 */
open class UseCase(private val errorsMapper: ApiErrorParser) {

  suspend fun <T> callApi(apiCall: suspend () -> Response<T>, errorParser: ((String, Throwable) -> ApiException)? = null): Result<T?> {
    return try {
      val response = apiCall.invoke()

      if (response.isSuccessful) {
        // A successful response may still have a null body, which is why the result type is T?.
        Result.Success(response.body())
      } else {
        // Without a parser the raw HttpException is kept as the cause; with one, decoding the
        // error body is handed to errorsMapper.
        val error = if (errorParser == null) ApiException(null, HttpException(response)) else
          errorsMapper.parseError(response, errorParser)
        Result.Failure(error)
      }
    } catch (e: Exception) {
      Result.Failure(ApiException(null, e))
    }
  }

  /** The call without an error parser: callApi { ... } and callApi(call = { ... }). */
  suspend fun <T> callApi(call: suspend () -> Response<T>): Result<T?> = callApi(call, null)

  /**
   * Runs the query and wraps its outcome into a [Result]
   * When [database] is given the query is executed inside a Room transaction
   */
  suspend fun <T> callQuery(database: RoomDatabase?, call: suspend () -> T): Result<T> {
    // Without a transaction, exceptions are caught inside this lambda; with one, they are caught
    // outside the transaction so that it rolls back.
    val queryInvocation: suspend () -> Result<T> = {
      try {
        Result.Success(call.invoke())
      } catch (e: Exception) {
        Result.Failure(DatabaseException(e))
      }
    }

    return if (database == null) {
      queryInvocation.invoke()
    } else {
      try {
        Result.Success(database.withTransaction { call.invoke() })
      } catch (e: Exception) {
        Result.Failure(DatabaseException(e))
      }
    }
  }

  suspend fun callUpsert(query: suspend () -> Long) {
    val rowId = query.invoke()
    // A returned row id of 0 is treated as a failed upsert.
    if (rowId == 0L) {
      throw DbQueryException("UPSERT_QUERY_ERROR")
    }
  }

  suspend fun callUpdate(strict: Boolean = false, query: suspend () -> Int) {
    val affectedRows = query.invoke()
    // Zero affected rows fails only when strict is set; otherwise an update that matched nothing
    // is accepted.
    if (affectedRows == 0 && strict) {
      throw DbQueryException("UPDATE_QUERY_ERROR")
    }
  }

  suspend fun callDelete(strict: Boolean, query: suspend () -> Int) {
    val recordsDeleted = query.invoke()

    if (strict && recordsDeleted == 0) {
      throw DbRecordException("ENTITY_IS_NOT_EXISTS_ANYMORE")
    } else if (recordsDeleted == 0) {
      throw DbQueryException("DELETE_QUERY_ERROR")
    }
  }

  suspend fun <T> callExists(check: suspend () -> Boolean, select: suspend () -> T): T {
    return if (check.invoke()) select.invoke() else throw DbRecordException("ENTITY_IS_NOT_EXISTS")
  }

  suspend fun <T> callExists(check: suspend () -> Boolean, checkSecond: suspend () -> Boolean,
                             select: suspend () -> T): T {
    // The second check runs only when the first returns true, because && short-circuits.
    return if (check.invoke() && checkSecond.invoke()) select.invoke() else throw DbRecordException("ENTITY_IS_NOT_EXISTS")
  }

  suspend fun <T : Any> callUnsafeSelect(query: suspend () -> T?): T {
    // Turns a nullable select into a non-null result; a null row becomes a DbQueryException.
    return query.invoke() ?: throw DbQueryException("SELECT_QUERY_ERROR")
  }

  // Maps SQLException to SqLiteQueryException, other exceptions are rethrown as they are
  suspend fun <T> trySql(query: suspend () -> T): T {
    try {
      return query.invoke()
    } catch (e: Exception) {
      // Only SQLException is translated, and its message and cause are not carried over.
      throw if (e is SQLException) SqLiteQueryException() else e
    }
  }

}
