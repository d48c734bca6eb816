// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the map is a native renderer, not available here):
// a marker on the map (not drawn).
package com.amap.api.maps.model;

public class Marker {
    private LatLng mPosition;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }
}
