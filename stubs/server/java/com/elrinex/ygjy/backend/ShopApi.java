// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

/**
 * Shop calls: categories, goods, addresses, districts and orders (jobs 21 to 26).
 */
public class ShopApi {
    private final BackendServer server;

    public ShopApi(BackendServer server) {
        this.server = server;
    }

    public void register() {
    }
}
