// Stand-in for the short library name viewcompat.ContentInfoCalls: androidx.core's API 31 helpers for the platform
// ContentInfo.Builder, handed on to it.
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoCalls {
    fun newBuilder(clip: ClipData, source: Int) = ContentInfo.Builder(clip, source)

    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    fun setLinkUri(builder: ContentInfo.Builder, linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}
