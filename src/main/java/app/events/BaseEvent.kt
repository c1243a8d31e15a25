package app.events

/** The base of the events the owner's item workflow is sent from its sheet (a pick, a new price, a click). */
abstract class BaseEvent
