package app.util

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the payload its flow last sent.
 */
class PayloadHolder(val current: AtomicReference<Payload?> = AtomicReference(null))
