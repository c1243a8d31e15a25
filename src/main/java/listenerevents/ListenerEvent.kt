package listenerevents

/**
 * An event a registered listener hands on to the flow that collects it (ActionCallback kind 6
 * sends it into the flow's channel).
 */
interface ListenerEvent
