// Stand-in for the short library name cachepolicy.CachePolicies: Coil's CachePolicy.readEnabled, for a policy given
// by its ordinal (ENABLED, READ_ONLY, WRITE_ONLY, DISABLED).
package cachepolicy

object CachePolicies {
    fun readEnabled(policy: Int) = policy == 0 || policy == 1
}
