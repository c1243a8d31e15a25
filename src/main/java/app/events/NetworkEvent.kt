package app.events

/**
 * A network becoming available or being lost, as the callback router reports it to a handler.
 */
enum class NetworkEvent {
    Available,
    Lost
}
