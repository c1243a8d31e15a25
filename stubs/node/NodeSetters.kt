// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a shortened package: the same setters as
// nodes.NodeSetters, under the package ComposeLambda and ComposeLambdaKinds import.
package node

typealias NodeSetters = nodes.NodeSetters
