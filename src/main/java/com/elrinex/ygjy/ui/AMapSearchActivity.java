/*
 * Lets the user pick a place on an AMap screen and returns it as a PoiItem event. A centre comes
 * either from the stored position or from a single fix. Setting it moves the camera, drops a
 * marker and runs a nearby search of the current type. Each nearby result replaces mPoiItems and
 * resets mSelected, and the adapter reads both when drawing rows. The radios only change mType and
 * search again around the same centre. Keyword searches use their own listener and feed only the
 * popup, so the list and the popup never share results. Both exits, the 确定 button and a popup
 * pick, end in choose.
 */
package com.elrinex.ygjy.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.AMapAdapter;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.popup.AMapPopup;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.amap.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地点: the places near the current position (MyApplication's, or one location fix when that is
 * still 0,0), filtered by the four radios (全部 / 汽车服务 / 商务住宅 / 道路附属设施). A list tap selects a
 * place and 确定 posts it as a PoiItem on the EventBus and closes. Tapping the keyword field opens
 * AMapPopup for a search by keyword; a tapped result there is posted the same way.
 */
public class AMapSearchActivity extends SimpleActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /** The rCode of a successful POI search. */
    private static final int SEARCH_OK = 1000;
    /** Radius of the nearby search, in metres. */
    private static final int SEARCH_RADIUS = 10000;
    /** The POI types of radio0..radio3; radio0 (全部) searches every type. */
    private static final String[] SEARCH_TYPES = {"", "汽车服务", "商务住宅", "道路附属设施"};

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.keyWord)
    AutoCompleteTextView searchText;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.radio0)
    RadioButton radio0;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Set before super.onCreate runs, so any initView call made from there can pass the bundle to
     * mapView.onCreate.
     */
    private Bundle mSavedInstanceState;
    /**
     * Created only when no stored position exists; onDestroy checks it for null before stopping
     * it.
     */
    private AMapLocationClient mLocationClient;
    /** The centre of the nearby search; null until a position is known. */
    private LatLonPoint mCenter;
    /**
     * Starts as the empty type, so the first nearby search covers every type, matching radio0
     * being checked in initView.
     */
    private String mType = SEARCH_TYPES[0];
    /**
     * Shared by the adapter and the 确定 handler. It is final, so it is never replaced, only cleared
     * and refilled in onPoiSearched.
     */
    private final List<PoiItem> mPoiItems = new ArrayList<>();
    /** The selected row of the list, -1 for none. */
    private int mSelected = -1;
    private PoiListAdapter mListAdapter;
    /**
     * Created lazily on the first tap of the keyword field, then reused, so its listener is
     * attached only once.
     */
    private AMapPopup mAMapPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amap_search;
    }

    @Override
    public void initView() {
        // The MapView needs its lifecycle calls forwarded to it. This call is matched by the
        // onResume, onPause, onSaveInstanceState and onDestroy overrides below.
        mapView.onCreate(mSavedInstanceState);
        headBarTitle.setText("选择地点");

        mListAdapter = new PoiListAdapter(this);
        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored. The adapter compares each row with mSelected to tint
                // it, hence the refresh.
                mSelected = position;
                mListAdapter.notifyDataSetChanged();
            }
        });

        // The field only opens the search popup; typing happens there.
        searchText.setFocusable(false);
        searchText.setFocusableInTouchMode(false);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPopup();
            }
        });

        // This matches mType's initial empty type. setChecked does not fire the @OnClick handler,
        // so no extra search starts here.
        radio0.setChecked(true);

        double lat = MyApplication.getLatitude();
        double lng = MyApplication.getLongitude();
        // 0,0 is treated as "no stored position". If either coordinate is non-zero, the stored
        // point is used; for example, lat 35.06 with lng 0 still counts as known.
        if (lat != 0 || lng != 0) {
            setCenter(lat, lng);
        } else {
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // One fix is enough: onLocationChanged then either sets the centre or, on failure,
            // searches without a centre.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the only success; a null location takes the failure branch too.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            setCenter(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        } else {
            LogMdf.LogE("定位失败 " + (aMapLocation == null ? "" : aMapLocation.getErrorInfo()));
            ToastUtils.show("定位失败");
            // Without a position the nearby search has no bound.
            searchNearby();
        }
    }

    private void setCenter(double lat, double lng) {
        mCenter = new LatLonPoint(lat, lng);
        LatLng latLng = new LatLng(lat, lng);
        // Zoom level 16 frames the point closely, and the marker shows where the nearby radius is
        // measured from.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        mapView.getMap().addMarker(new MarkerOptions().position(latLng));
        searchNearby();
    }

    /**
     * Places of the chosen type around the centre, nearest first. The selection is cleared.
     */
    private void searchNearby() {
        // An empty keyword searches by type only. With mType also empty, any place type matches.
        // cityName may be empty, in which case no city is given.
        PoiSearch.Query query = new PoiSearch.Query("", mType, cityName());
        // Only page 1 with a page size of 20 is requested, so the list shows at most one page of
        // places.
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // mCenter is null only after a failed fix; the query then relies on type and city alone.
        if (mCenter != null) {
            // SEARCH_RADIUS of 10000 limits results to about 10 km around the centre.
            poiSearch.setBound(new PoiSearch.SearchBound(mCenter, SEARCH_RADIUS));
        }
        // The activity itself is the listener, so every nearby search lands in onPoiSearched,
        // while keyword searches use their own listener.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The list is cleared before rCode is checked, so a failed search empties the list instead
        // of leaving old places, and the old selection index goes with them.
        mPoiItems.clear();
        mSelected = -1;
        // Success needs rCode 1000 plus a non-null result and POI list. A successful but empty
        // result shows no toast, just an empty list.
        if (rCode == SEARCH_OK && result != null && result.getPois() != null) {
            mPoiItems.addAll(result.getPois());
        } else {
            ToastUtils.show("搜索失败");
        }
        // The adapter is refreshed in both branches, so it never draws from a count that was valid
        // before the clear.
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /**
     * The keyword search: AMapPopup hands over the keyword, the results go back into the popup, and
     * a tapped result is the chosen place.
     */
    private void showSearchPopup() {
        if (mAMapPopup == null) {
            mAMapPopup = new AMapPopup(this);
            mAMapPopup.setAmapPopupListener(new AMapPopup.AmapPopupListener() {
                @Override
                public void onQueRenOnClick(PoiItem poiItem) {
                    // A popup pick skips the list selection and the 确定 check and finishes at once.
                    choose(poiItem);
                }

                @Override
                public void onQueryOnClick(String query) {
                    searchKeyword(query);
                }
            });
        }
        mAMapPopup.showPopupWindow();
    }

    private void searchKeyword(String keyword) {
        // The query is keyword only, with no type and no bound, limited by city when cityName is
        // set. Its results never touch mPoiItems or mSelected.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName());
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A fresh list is built each time, so a failed search hands the popup an empty
                // list rather than null.
                List<PoiItem> items = new ArrayList<>();
                if (rCode == SEARCH_OK && result != null && result.getPois() != null) {
                    items.addAll(result.getPois());
                }
                // A failed search and an empty successful one show the same toast.
                if (items.isEmpty()) {
                    ToastUtils.show("暂无搜索结果");
                }
                if (mAMapPopup != null) {
                    mAMapPopup.setData(items);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private String cityName() {
        // Maps a null or empty city to "", so the query always gets a non-null string.
        return TextUtils.isEmpty(MyApplication.getCityName()) ? "" : MyApplication.getCityName();
    }

    /**
     * Hands the place to the screen that opened this one (CarHelpActivity) and closes.
     */
    private void choose(PoiItem poiItem) {
        // The PoiItem is posted as an ordinary event, so every subscriber registered for PoiItem
        // receives it.
        EventBus.getDefault().post(poiItem);
        finish();
    }

    @OnClick({R.id.head_bar_back, R.id.head_bar_commit, R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.head_bar_commit:
                // A range check on the index: -1 (nothing picked) and any index outside mPoiItems
                // show the prompt instead of choosing.
                if (mSelected < 0 || mSelected >= mPoiItems.size()) {
                    ToastUtils.show("请选择地点");
                } else {
                    choose(mPoiItems.get(mSelected));
                }
                break;
            case R.id.radio0:
                // Index i selects SEARCH_TYPES[i]; for example, radio2 sets mType to 商务住宅 and
                // searches again around the same centre.
                filter(0);
                break;
            case R.id.radio1:
                filter(1);
                break;
            case R.id.radio2:
                filter(2);
                break;
            case R.id.radio3:
                filter(3);
                break;
            default:
                break;
        }
    }

    private void filter(int index) {
        // index must be 0..3 to stay inside SEARCH_TYPES, and only the four radio cases call this
        // method.
        mType = SEARCH_TYPES[index];
        searchNearby();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The client exists only when initView had to request a fix; it is stopped and released
        // before the map.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // The popup is dismissed so its window does not outlive the activity.
        if (mAMapPopup != null && mAMapPopup.isShowing()) {
            mAMapPopup.dismiss();
        }
        // The last forwarded lifecycle call, made before super.onDestroy.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The rows of the list: title, address and distance; the selected row is tinted.
     */
    private class PoiListAdapter extends BaseAdapter {
        private final LayoutInflater mInflater;

        PoiListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Reads the activity's list directly, so only a notifyDataSetChanged after each change
            // keeps the rows in step with it.
            return mPoiItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mPoiItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across searches.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when given. Every text, visibility and colour is set below on
            // each call, so a recycled row carries nothing over.
            View view = convertView != null ? convertView : mInflater.inflate(R.layout.layout_amap_item, parent, false);
            TextView tvTitle = view.findViewById(R.id.tv_amap_item_title);
            TextView tvSnippet = view.findViewById(R.id.tv_amap_item_snippet);
            TextView tvDistance = view.findViewById(R.id.tv_amap_item_distance);
            PoiItem item = mPoiItems.get(position);
            tvTitle.setText(item.getTitle());
            tvSnippet.setText(item.getSnippet());
            // A negative distance hides the column; a distance of 0 or more is formatted by
            // AMapAdapter.distanceText.
            if (item.getDistance() >= 0) {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(AMapAdapter.distanceText(item.getDistance()));
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            // mSelected is -1 after each search, so no row is tinted until a tap.
            boolean selected = position == mSelected;
            view.setBackgroundColor(selected ? Color.parseColor("#E6F4FE") : Color.WHITE);
            tvTitle.setTextColor(selected ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.color_333));
            return view;
        }
    }
}
