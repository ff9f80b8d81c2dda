/*
 * Lets package data name the model package's GroceryList and Grocery types.
 */
package data

typealias GroceryList = model.GroceryList
typealias Grocery = model.Grocery
