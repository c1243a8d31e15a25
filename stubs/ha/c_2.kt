// Stand-in for the short library name ha.c_2: the provider type of the generated graph,
// javax.inject.Provider.
package ha

typealias c_2<T> = javax.inject.Provider<T>
