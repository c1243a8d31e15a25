// Stand-in for the short library name walletclient.WalletClient: Play services' wallet client (not served here): its
// connected service and the request bundle it sends along.
package walletclient

import android.os.Bundle

class WalletClient(private val service: OwServiceProxy, private val packageName: String) {
    fun getService(): Any = service

    fun buildRequestBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("androidPackageName", packageName)
        return bundle
    }
}
