// Stand-in for the short library name app.imagesize.ImageSize: Coil's Size, the same class as size.ImageSize.
package app.imagesize

typealias ImageSize = size.ImageSize
