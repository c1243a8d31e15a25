package G3

/** UrlClickHandler under the short name the auction's disclaimer gives it (its kind 2 opens the link tapped). */
typealias a = app.about.UrlClickHandler
