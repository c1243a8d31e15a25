package app.error

/** The following screen's error kinds: FollowingState names them here, they are declared in app.following. */
typealias FollowingError = app.following.FollowingError
