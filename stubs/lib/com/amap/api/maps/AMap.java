// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the map is a native renderer, not available here):
// the map controller. It keeps the camera; markers and map are not drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Until the first move the camera looks at 0,0. */
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 10f);
    private OnCameraChangeListener mCameraChangeListener;

    AMap() {
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    /** Moves the camera at once, then tells the listener (change, then finish). */
    public void moveCamera(CameraUpdate update) {
        mCameraPosition = new CameraPosition(update.target, update.zoom);
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCameraPosition);
            mCameraChangeListener.onCameraChangeFinish(mCameraPosition);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition());
    }
}
