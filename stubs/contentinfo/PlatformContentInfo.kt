// Stand-in for the short library name contentinfo.PlatformContentInfo: androidx.core's ContentInfoCompat.Compat31Impl
// (package-private there), which wraps the platform ContentInfo.
package contentinfo

import android.view.ContentInfo

class PlatformContentInfo(val contentInfo: ContentInfo)
