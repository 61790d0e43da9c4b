// Stand-in for AMap's 3D map SDK (a native renderer, not run here): what a new marker looks like.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;
    private String title, snippet;
    private boolean flat, visible = true;
    private float rotateAngle, zIndex;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions setFlat(boolean flat) { this.flat = flat; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions rotateAngle(float angle) { rotateAngle = angle; return this; }
    public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public boolean isFlat() { return flat; }
    public boolean isVisible() { return visible; }
    public float getRotateAngle() { return rotateAngle; }
    public float getZIndex() { return zIndex; }
}
