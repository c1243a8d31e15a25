// Stands for material's ModalBottomSheetState under the name the build gave it: the same wrapper as S.K1_2 (hide).
package design

typealias SearchRepository = S.K1_2
