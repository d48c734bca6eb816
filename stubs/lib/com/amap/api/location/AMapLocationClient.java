// Stand-in for the AMap location SDK (com.amap.api.location; location is a device, not available
// here): reports the position set in the app's string resources amap_location_lat,
// amap_location_lng, amap_location_city and amap_location_poi (optional: amap_location_district).
// A missing setting gives error code 12.
package com.amap.api.location;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The error code reported when a location setting is missing. */
    static final int ERROR_NO_SETTING = 12;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    /** Delivers one position to the listener on the main thread, after this call returns. */
    public void startLocation() {
        mMainHandler.post(mDeliver);
    }

    /** Drops a position not yet delivered. */
    public void stopLocation() {
        mMainHandler.removeCallbacks(mDeliver);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        location.setTime(System.currentTimeMillis());
        String lat = setting("amap_location_lat");
        String lng = setting("amap_location_lng");
        String city = setting("amap_location_city");
        String poi = setting("amap_location_poi");
        String missing = lat == null ? "amap_location_lat" : lng == null ? "amap_location_lng"
                : city == null ? "amap_location_city" : poi == null ? "amap_location_poi" : null;
        if (missing != null) {
            location.setError(ERROR_NO_SETTING, "location setting missing: string resource " + missing);
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            location.setError(ERROR_NO_SETTING, "location setting is not a number: " + lat + ", " + lng);
            return location;
        }
        String district = setting("amap_location_district");
        if (district == null) {
            district = "";
        }
        location.setPlace(poi, city, district, mOption.isNeedAddress() ? city + district + poi : "");
        location.setError(0, "success");
        return location;
    }

    private String setting(String name) {
        Resources resources = mContext.getResources();
        int id = resources.getIdentifier(name, "string", mContext.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
