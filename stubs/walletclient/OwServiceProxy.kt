// Stand-in for the short library name walletclient.OwServiceProxy: Play services' proxy of the wallet IOwService
// (not served here), holding the remote binder.
package walletclient

import android.os.IBinder

class OwServiceProxy(val remote: IBinder)
