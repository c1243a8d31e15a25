// Stand-in for MSAL (com.microsoft.identity.client.exception.MsalException): an error of the
// sign-in service, with its error code.
package com.microsoft.identity.client.exception

open class MsalException(val errorCode: String?, message: String?) : Exception(message)
