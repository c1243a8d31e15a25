package d4

/** ContentLambdaWithIndex under the short name ComposeSupport's TabRow gives its restart lambda. */
typealias g_2 = app.compose.style.ContentLambdaWithIndex
