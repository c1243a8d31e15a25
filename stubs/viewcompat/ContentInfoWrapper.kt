// Stand-in for the short library name viewcompat.ContentInfoWrapper: androidx.core's ContentInfoCompat (its
// constructor is package-private there), holding the platform content info.
package viewcompat

import contentinfo.PlatformContentInfo

class ContentInfoWrapper(val compat: PlatformContentInfo)
