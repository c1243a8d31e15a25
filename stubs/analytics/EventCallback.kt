// Stand-in for the short library name analytics.EventCallback: the measurement SDK's event listener (not served
// here), which the recovered DelegatingAdapter registers.
package analytics

interface EventCallback
