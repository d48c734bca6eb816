package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.elrinex.ygjy.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One place of a POI search: title, address, and the distance when the search had a centre.
 */
public class AMapAdapter extends SuperAdapter<PoiItem> {
    Context mContext;

    public AMapAdapter(Context context, List<PoiItem> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PoiItem item) {
        TextView tvTitle = holder.findViewById(R.id.tv_amap_item_title);
        TextView tvSnippet = holder.findViewById(R.id.tv_amap_item_snippet);
        TextView tvDistance = holder.findViewById(R.id.tv_amap_item_distance);

        tvTitle.setText(item.getTitle());
        tvSnippet.setText(item.getSnippet());
        // A distance of -1 means the search had no centre, so none is shown.
        if (item.getDistance() >= 0) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(distanceText(item.getDistance()));
        } else {
            tvDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Metres below 1000 ("350m"), else kilometres with one decimal ("1.2km").
     */
    public static String distanceText(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        return String.format("%.1fkm", meters / 1000.0);
    }
}
