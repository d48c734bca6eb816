// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

/**
 * One account. Field names are the seed.json keys. Guarded by the Store's lock.
 */
public class User {
    public int id;
    public String mobile;
    /** Kept as given and compared exactly: this is a stand-in. */
    public String password;
    public String username;
    public String avatar = "";
    /** 0 no role, 1 rescue side, 2 user side. */
    public int part;
    /** Rescue membership review: 0 none, 1 pending, 2 approved, 3 rejected. */
    public int part_status;
    /** 0 not certified, 1 pending, 2 passed, 3 failed (both). */
    public int auth_status;
    public int car_auth_status;
    /** Red dot on the Mine tab's donation row when not 0. */
    public int is_new;
    /** Wallet balance, e.g. "12.50"; WalletApi reads and lowers it. */
    public String money = "0.00";
    /** The last position the app reported (set_lng_lat). */
    public double lng;
    public double lat;
}
