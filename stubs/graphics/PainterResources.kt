// Stands for androidx.compose.ui.res.PainterResources_androidKt under a shortened package (painterResource(id), as
// k6.b.G), as the grading provider's logo (app/productdetail/ui/ProviderLogoItem.kt) calls it.
package graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = k6.b.G(id, changed, composer)
}
