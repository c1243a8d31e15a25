/*
 * Stateless singleton that returns SdkVersions.current() on every call without caching it.
 */
package app.version;

import platform.SdkVersions;

public final class SdkVersionProvider {

    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getSdkVersion() {
        return SdkVersions.current();
    }
}
