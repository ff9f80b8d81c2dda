/*
 * Gives model.Grocery a second name, Grocery, within this package.
 */
package com.telveren.app.data

typealias Grocery = model.Grocery
