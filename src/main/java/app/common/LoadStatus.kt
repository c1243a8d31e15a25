package app.common

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/** A list's request status under the name the history screens' bodies (ScreenContentLambda) read it by. */
typealias LoadStatus = RequestProgress
