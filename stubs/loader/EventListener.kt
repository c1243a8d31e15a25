// Stand-in for the short library name loader.EventListener: Coil's EventListener (coil-base is not in the build).
package loader

interface EventListener
