package com.elrinex.ygjy.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.elrinex.ygjy.utils.LogMdf;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts Alipay and WeChat payments. The Alipay result reaches the IPayListener on the main thread;
 * callers set the listener right after AliPay, so it is read only when the result arrives.
 * WeChat reports its result by itself (Integer events on the EventBus), not through the listener.
 */
public class PayHelper {
    private static volatile PayHelper instance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IPayListener mIPayListener;

    private PayHelper() {
    }

    public static PayHelper getInstance() {
        if (instance == null) {
            synchronized (PayHelper.class) {
                if (instance == null) {
                    instance = new PayHelper();
                }
            }
        }
        return instance;
    }

    public void setIPayListener(IPayListener listener) {
        mIPayListener = listener;
    }

    /**
     * Pays orderInfo (the signed order string from the server) with Alipay on a worker thread.
     * resultStatus "9000" is success; anything else is a failure.
     */
    public void AliPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String resultStatus = result == null ? null : result.get("resultStatus");
                LogMdf.LogE("支付宝支付结果==" + resultStatus);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IPayListener listener = mIPayListener;
                        if (listener == null) {
                            return;
                        }
                        if ("9000".equals(resultStatus)) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    /**
     * Hands the payment to WeChat. When WeChat cannot take it, this is only logged.
     */
    public void WexPay(Activity activity, WEXPayResp resp) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, resp.getAppid());
        api.registerApp(resp.getAppid());
        PayReq req = new PayReq();
        req.appId = resp.getAppid();
        req.partnerId = resp.getPartnerid();
        req.prepayId = resp.getPrepayid();
        req.packageValue = resp.getPackageX();
        req.nonceStr = resp.getNoncestr();
        req.timeStamp = resp.getTimestamp();
        req.sign = resp.getSign();
        if (!api.sendReq(req)) {
            LogMdf.LogE("微信支付请求未发出");
        }
    }

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }
}
