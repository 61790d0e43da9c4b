// Stand-in for AMap's search web service (not reachable here): indoor data of a place (none is kept).
package com.amap.api.services.poisearch;

public class IndoorData {
}
