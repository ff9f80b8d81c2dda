/*
 * The top-level Overpass JSON reply that Gson fills, holding the list of elements.
 */
package com.telveren.app.ui.screens

data class OsmResponse(val elements: List<OsmNode>)
