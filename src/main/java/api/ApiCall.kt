package api

import errors.ApiException
import retrofit2.HttpException

/**
 * One REST call as safeRequest runs it. An error status from the server leaves execute as
 * ApiException carrying that status.
 */
abstract class ApiCall<T> {

    protected abstract suspend fun call(request: Any?): T

    suspend fun execute(request: Any?): T {
        return try {
            call(request)
        } catch (err: HttpException) {
            throw ApiException(err.code(), err.message())
        }
    }
}
