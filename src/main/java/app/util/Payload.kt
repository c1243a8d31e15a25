package app.util

/**
 * A value handed from one screen to another.
 */
class Payload(val value: Any?)
