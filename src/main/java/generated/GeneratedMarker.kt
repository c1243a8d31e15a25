package generated

/**
 * Marks a class of the generated app graph.
 */
interface GeneratedMarker
