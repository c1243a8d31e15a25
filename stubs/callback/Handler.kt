// Stand-in for the short library name callback.Handler: a library callback interface whose members the recovered
// DelegatingAdapter does not implement.
package callback

interface Handler
