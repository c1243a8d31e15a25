package app.registry

/** The workflow's graph under the name RouteRegistrar adds states to it by. */
typealias RouteFactory = app.stategraph.SendToAuctionWithServiceRef
