package app.checkout.ui2

/**
 * The injector side of the app graph: what the Android components ask it for.
 */
interface AppInjector
