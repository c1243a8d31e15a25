// Stand-in for the short library name source.RemoteDataSource, which the recovered DelegatingAdapter only takes as a
// constructor argument.
package source

class RemoteDataSource
