// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk, billing: not available here): the
// client interface the app's PayHelper calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    /** Registers the app id with WeChat; false when WeChat is not available. */
    boolean registerApp(String appId);

    /** Hands the request to WeChat; false when it could not be sent. */
    boolean sendReq(PayReq req);
}
