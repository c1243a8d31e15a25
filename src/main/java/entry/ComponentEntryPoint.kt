package entry

/**
 * Marks the app graph as the entry point that Android components are injected from.
 */
interface ComponentEntryPoint
