package carouselviews

import carousel.CarouselState

/**
 * The inventory list's price-setting chip (FilterItem) as a lazy list item.
 */
class CarouselEndContent(state: CarouselState, selection: Y.X_2, scope: Tb.e_2, sheetState: S.Y0_2) :
    CarouselStartContent(state, selection, scope, sheetState, true)
