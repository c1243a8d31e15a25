package errors

/**
 * A REST call that the server answered with an error status; code is that HTTP status.
 */
class ApiException(
    val code: Int,
    message: String?,
) : Exception(message)
