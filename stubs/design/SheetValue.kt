// Stands for androidx.compose.material.ModalBottomSheetValue under a shortened package.
package design

typealias SheetValue = androidx.compose.material.ModalBottomSheetValue
