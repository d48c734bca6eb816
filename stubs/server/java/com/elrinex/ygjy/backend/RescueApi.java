// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

/**
 * Rescue calls: rescue types, car types, tasks and their states (jobs 16 to 20).
 */
public class RescueApi {
    private final BackendServer server;

    public RescueApi(BackendServer server) {
        this.server = server;
    }

    public void register() {
    }
}
