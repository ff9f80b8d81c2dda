/*
 * Sends a query through OverpassApi and returns the raw Retrofit response.
 */
package com.telveren.app.ui.screens

import retrofit2.Response

private suspend fun queryNearbyStores(overpassApi: OverpassApi, query: String): Response<OsmResponse> {
    return overpassApi.queryNearbyShops(query)
}
