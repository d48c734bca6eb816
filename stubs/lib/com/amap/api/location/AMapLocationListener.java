// Stand-in for the AMap location SDK (com.amap.api.location; location is a device, not available
// here): receives the positions of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
