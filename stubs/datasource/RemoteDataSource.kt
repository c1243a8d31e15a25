// Stand-in for the short library name datasource.RemoteDataSource, which the recovered DelegatingAdapter only takes as
// a constructor argument.
package datasource

class RemoteDataSource
