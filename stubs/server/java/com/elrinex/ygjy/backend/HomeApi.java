// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

/**
 * Home, seek, honour wall, directories, notices and community calls (issue: jobs 7 to 15).
 */
public class HomeApi {
    private final BackendServer server;

    public HomeApi(BackendServer server) {
        this.server = server;
    }

    public void register() {
    }
}
