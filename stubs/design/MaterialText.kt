// Stands for the Text composable under a shortened package (text: Text(String, ...) with its defaults mask): the same
// hand-on as material.MaterialText.
package design

typealias MaterialText = material.MaterialText
