/*
 * Lets code in this package name model.GroceryList simply GroceryList.
 */
package D4

typealias GroceryList = model.GroceryList
