// Stand-in for the short library name request.RequestOptions: Coil's Options (coil-base is not in the build).
package request

class RequestOptions
