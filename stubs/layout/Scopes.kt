// Stand for androidx.compose.foundation.layout's BoxScope and RowScope under a shortened package.
package layout

typealias BoxScope = androidx.compose.foundation.layout.BoxScope

typealias RowScope = androidx.compose.foundation.layout.RowScope
