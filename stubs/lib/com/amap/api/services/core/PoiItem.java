// Stand-in for the AMap search SDK (com.amap.api.services; POI search is AMap's server, not
// available here): one place found by a POI search.
package com.amap.api.services.core;

public class PoiItem {

    private final String mPoiId;
    private final LatLonPoint mLatLonPoint;
    private final String mTitle;
    private final String mSnippet;
    private String mCityName = "";
    private String mAdName = "";
    private String mTypeDes = "";
    private int mDistance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        mPoiId = id;
        mLatLonPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public String getTitle() {
        return mTitle;
    }

    /** The address. */
    public String getSnippet() {
        return mSnippet;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    /** The district, e.g. 兰山区. */
    public String getAdName() {
        return mAdName;
    }

    public void setAdName(String adName) {
        mAdName = adName;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    /** Metres from the centre of the search bound; -1 when the search had no bound. */
    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    /** The place type, e.g. 汽车服务. */
    public String getTypeDes() {
        return mTypeDes;
    }

    public void setTypeDes(String typeDes) {
        mTypeDes = typeDes;
    }
}
