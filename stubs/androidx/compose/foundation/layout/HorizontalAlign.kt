// Stands for androidx.compose.foundation.layout.HorizontalAlignElement, the internal modifier element that
// ColumnScope.align(alignment) adds: the project builds it by its constructor's name, which this function answers with
// the public ColumnScope.align (through ColumnAlign, Java, as ColumnScopeInstance is internal in Kotlin).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = ColumnAlign.align(Modifier, horizontal)
