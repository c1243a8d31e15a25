// The short name Z8.g_2 under which the root screen (ScreenLambda, CheckoutScreen) names the class
// of MainActivity's connection state holder, payments.BraintreeFlow.
package Z8

typealias g_2 = payments.BraintreeFlow
