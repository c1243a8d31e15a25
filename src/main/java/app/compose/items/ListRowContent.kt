package app.compose.items

/**
 * A history list's row content, built as (items, image action, item action, third action, kind):
 * kind 0 the sales rows, any other kind the purchase rows.
 */
typealias ListRowContent = HistoryItemContent
