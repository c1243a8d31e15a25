// Stand-in for the short library name request.RequestTags: Coil's Tags (coil-base is not in the build).
package request

class RequestTags(val tags: Map<Class<*>, Any>)
