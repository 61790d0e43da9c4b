// Stand-in for AMap's search web service (not reachable here): the answer to an address search (not asked by the app).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
