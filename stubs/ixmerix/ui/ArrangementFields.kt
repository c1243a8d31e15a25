// Stands for androidx.compose.foundation.layout.Arrangement's field under its short name, as the offer conversation
// (ixmerix/ui/IxmeRixComposables.kt) reads it, by the order of its fields (Start, End, Top, Bottom, Center,
// SpaceEvenly, ...; F.l_2 has a Start and c Top): f is SpaceEvenly.
package ixmerix.ui

import androidx.compose.foundation.layout.Arrangement

val Arrangement.f: Arrangement.HorizontalOrVertical
    get() = SpaceEvenly
