package refinement

/** A sort or filter chosen in the search drawer (app.compose.SortSelectHandler), as the search view model takes it. */
typealias RefinementUpdate = events.RefinementSelected
