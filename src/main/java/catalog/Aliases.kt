/*
 * Names model.Grocery as CatalogItem here; both names denote one type.
 */
package catalog

typealias CatalogItem = model.Grocery
