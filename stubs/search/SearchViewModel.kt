// Stand-in for the short library name search.SearchViewModel, which the recovered DelegatingAdapter only takes as a
// constructor argument beside Coil's image loader.
package search

class SearchViewModel
