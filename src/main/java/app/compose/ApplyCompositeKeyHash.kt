package app.compose

/** Writes a layout node's composite key hash (u3.m.p) under the name ScreenContentLambda calls it by. */
fun applyCompositeKeyHash(keyHash: Int, composer: Y.q_2, value: Int, setter: Function2<*, *, *>) =
    u3.m.p(keyHash, composer, value, setter)
