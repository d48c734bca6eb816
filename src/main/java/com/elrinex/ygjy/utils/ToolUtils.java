package com.elrinex.ygjy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Small helpers: input checks, phone display and dialling, the upload part, and opening the map
 * apps for navigation.
 */
public class ToolUtils {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * An 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static boolean isMobileNo(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Letters and digits only (and at least one character).
     */
    public static boolean isNumberLetter(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[A-Za-z0-9]+");
    }

    /**
     * The multipart part "file" for commonUpload, with the file's own name.
     */
    public static MultipartBody.Part getPartBody(String filePath) {
        File file = new File(filePath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * An 11-digit number with its middle four digits masked (138****8000); anything else as is.
     */
    public static String getPhone(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /**
     * The same as H5WebViewActivity.addHtmlTag: wraps the text in a styled paragraph, keeps runs
     * of three spaces and aligns images to the text middle.
     */
    public static String addHtmlTag(String htmlString) {
        String start = "<p style=\"font-size:15px;color:#000000\">";
        String end = "</p>";
        //用不换行空格替换连续的三个空格，使html中保留连续的空格
        htmlString = htmlString.replaceAll("   ", "\u00a0\u00a0\u00a0");
        //给img标签加上"align=\"absmiddle\" "
        htmlString = htmlString.replaceAll("<img", "<img align=\"absmiddle\" ");
        return start + htmlString + end;
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        start(context, intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Route planning by car in AMap (Gaode) to the given point (GCJ-02, the coordinates AMap
     * gives). Callers check isAppInstalled first.
     */
    public static void openGaoDeMap(Context context, String lng, String lat, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(GAODE_PACKAGE);
        start(context, intent);
    }

    /**
     * Driving directions in Baidu Maps to the given point, which is GCJ-02. Callers check
     * isAppInstalled first.
     */
    public static void openBaiDuMap(Context context, String lng, String lat, String address) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode("latlng:" + lat + "," + lng
                + "|name:" + address) + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
