package app.common.resources

/** A dimension resource in dp, under the name compiled screen bodies (ScreenContentLambda) call it by. */
fun dimenResource(composer: Y.m, id: Int): Float = l6.i_2.B(composer, id)
