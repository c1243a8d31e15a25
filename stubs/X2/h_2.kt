// Stands for Coil's coil.request.ImageRequest under its short name, as the type that its builder (X2.g_2.a) builds.
package X2

typealias h_2 = coil.request.ImageRequest
