/*
 * Re-exports graphics.ColorConstants to this package as ColorConstants, same type.
 */
package colors

typealias ColorConstants = graphics.ColorConstants
