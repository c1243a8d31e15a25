// Stand-in for the short library name viewcompat.ContentInfoBuilder: androidx.core's ContentInfoCompat.BuilderCompat
// (private there).
package viewcompat

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilder {
    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoWrapper

    fun setLinkUri(linkUri: Uri?)

    fun setFlags(flags: Int)
}
