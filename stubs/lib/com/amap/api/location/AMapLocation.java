// Stand-in for the AMap location SDK (com.amap.api.location; location is a device, not available
// here): one position report. Error code 0 means a valid position.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int mErrorCode;
    private String mErrorInfo = "success";
    private int mLocationType;
    private String mPoiName = "";
    private String mCityName = "";
    private String mAddress = "";
    private String mDistrict = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    /** The source of the position; always 0 here (a fixed position from the app's settings). */
    public int getLocationType() {
        return mLocationType;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getDistrict() {
        return mDistrict;
    }

    void setError(int errorCode, String errorInfo) {
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    void setPlace(String poiName, String cityName, String district, String address) {
        mPoiName = poiName;
        mCityName = cityName;
        mDistrict = district;
        mAddress = address;
    }
}
