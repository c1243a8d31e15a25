package app.common

/**
 * A click handler that hands a fixed code's event or destination to a one-argument callback, as
 * SearchSectionLambda names it (its list header uses 14, the sales history): the rows'
 * NavigationAction.
 */
typealias CallbackLambda = app.productdetail.ui.NavigationAction
