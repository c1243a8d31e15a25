/*
 * Wraps a no-argument, Unit-returning function so it can be kept as the block property.
 */
package app.wrapper

class CoroutineHolder(val block: () -> Unit)
