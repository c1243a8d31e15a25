package G3

/** AboutContent under the short name CollectibleScreenContent's kind 2 gives it (its kind 2: the clear options). */
typealias b = app.about.AboutContent
