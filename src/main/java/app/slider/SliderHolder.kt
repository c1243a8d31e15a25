package app.slider

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds a slider's offset as its flow last sent it.
 */
class SliderHolder(val offset: AtomicReference<Float> = AtomicReference(0f))
