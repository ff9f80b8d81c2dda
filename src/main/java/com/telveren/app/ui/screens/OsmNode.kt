/*
 * One Overpass element: coordinates plus optional tags. Tagless nodes are not turned into stores.
 */
package com.telveren.app.ui.screens

data class OsmNode(val lat: Double, val lon: Double, val tags: Map<String, String>?)
