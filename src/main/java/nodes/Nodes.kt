/*
 * Gives the layout-node factories object a shorter name.
 */
package nodes

typealias NodeOps = node.ComposeNodeFactories
