// Stand-in for the short library name tasks.SuccessListener: Play services' OnSuccessListener (not in the build).
package tasks

interface SuccessListener {
    fun onSuccess(result: Any?)
}
