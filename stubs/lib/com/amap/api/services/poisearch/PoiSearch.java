// Stand-in for the AMap search SDK (com.amap.api.services; POI search is AMap's server, not
// available here): searches a small list of places shipped with the stand-ins (/places.json on
// the class path, from stubs/amap) by keyword, type and distance.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** The rCode of a successful search. */
    private static final int CODE_SUCCESS = 1000;

    /** What to look for: keyword (title or address), types (|-separated) and city. */
    public static class Query {
        private final String mKeyword;
        private final String mType;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;

        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mType = type;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }
    }

    /** A circle the results must lie in; distances are measured from its centre. */
    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query mQuery;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    /**
     * The context is ignored in this stub; the AMap PoiSearch uses it to reach its search server.
     */
    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    /** Searches with the query as it is now and answers on the main thread, after this call returns. */
    public void searchPOIAsyn() {
        // Here the search runs at once, on the calling thread, against a local list, and rCode is
        // always 1000. The AMap PoiSearch instead queries its server off the calling thread and
        // can report error codes.
        final PoiResult result = new PoiResult(search());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = mQuery.mKeyword == null ? "" : mQuery.mKeyword.trim();
        List<String> types = new ArrayList<>();
        if (mQuery.mType != null) {
            for (String type : mQuery.mType.split("\\|")) {
                if (!type.trim().isEmpty()) {
                    types.add(type.trim());
                }
            }
        }
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : loadPlaces()) {
            // A place matches only if its title or address contains the whole trimmed keyword.
            // This is a local substring test, not a search on AMap's server.
            if (!keyword.isEmpty() && !item.getTitle().contains(keyword) && !item.getSnippet().contains(keyword)) {
                continue;
            }
            if (!types.isEmpty() && !matchesType(item.getTypeDes(), types)) {
                continue;
            }
            if (mBound != null) {
                int distance = (int) Math.round(distanceInMeters(mBound.mCenter, item.getLatLonPoint()));
                if (distance > mBound.mRadius) {
                    continue;
                }
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (mBound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int pageSize = mQuery.mPageSize > 0 ? mQuery.mPageSize : 20;
        int from = (Math.max(mQuery.mPageNum, 1) - 1) * pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + pageSize; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    private static boolean matchesType(String placeType, List<String> types) {
        for (String type : types) {
            if (placeType.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle (haversine) distance. */
    private static double distanceInMeters(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Reads /places.json afresh on each search, so results carry no state of earlier searches. */
    private static List<PoiItem> loadPlaces() {
        InputStream in = PoiSearch.class.getResourceAsStream("/places.json");
        if (in == null) {
            throw new IllegalStateException("/places.json (stubs/amap) is not on the class path");
        }
        try {
            JSONArray places = new JSONArray(readAll(in));
            List<PoiItem> items = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                PoiItem item = new PoiItem(place.getString("id"),
                        new LatLonPoint(place.getDouble("lat"), place.getDouble("lng")),
                        place.getString("title"), place.getString("snippet"));
                item.setTypeDes(place.getString("type"));
                item.setCityName(place.getString("city"));
                item.setAdName(place.getString("adName"));
                items.add(item);
            }
            return items;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read /places.json", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
