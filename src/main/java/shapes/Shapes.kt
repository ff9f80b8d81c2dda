/*
 * Re-exports graphics.Shapes under this package's name.
 */
package shapes

typealias Shapes = graphics.Shapes
