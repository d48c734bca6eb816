// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import java.util.Map;

/**
 * Calls the main screen makes at start: get_version (the newest Android build, shaped like
 * VersionResp) and set_lng_lat (the user's position, "lng,lat"); and commonUpload, which answers
 * the address of the stored file.
 */
public class AppApi {
    private final Store store;

    public AppApi(Store store) {
        this.store = store;
    }

    public void register(BackendServer server) {
        server.handle("get_version", this::getVersion);
        server.handle("set_lng_lat", this::setLngLat);
        // The server side stores the multipart file before the handler runs (BackendServer).
        server.handle("commonUpload", p -> p.get("file"));
    }

    /** type "0" is Android, the only platform this stand-in keeps a build for. */
    private Object getVersion(Map<String, String> p) {
        if (!"0".equals(p.get("type"))) {
            throw new Api.Fail("暂无版本信息");
        }
        return store.version();
    }

    private Object setLngLat(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        String[] lngLat = Api.required(p, "lng_lat").split(",");
        if (lngLat.length != 2) {
            throw new Api.Fail("参数错误：lng_lat");
        }
        user.lng = Double.parseDouble(lngLat[0].trim());
        user.lat = Double.parseDouble(lngLat[1].trim());
        return null;
    }
}
