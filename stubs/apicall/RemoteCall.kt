// Stand-in for the short library name apicall.RemoteCall: Play services' RemoteCall (client, task source), not
// served here.
package apicall

interface RemoteCall {
    fun accept(client: Any?, taskSource: Any?)
}
