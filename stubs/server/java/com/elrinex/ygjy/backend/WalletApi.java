// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

/**
 * Account, certification, wallet, feedback and update calls (jobs 27 to 41).
 */
public class WalletApi {
    private final BackendServer server;

    public WalletApi(BackendServer server) {
        this.server = server;
    }

    public void register() {
    }
}
