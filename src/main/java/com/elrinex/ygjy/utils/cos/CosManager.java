package com.elrinex.ygjy.utils.cos;

import android.content.Context;
import android.text.TextUtils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.LogMdf;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

/**
 * Uploads the user's images to object storage at the app's base URL. The listener hears only
 * successful uploads, on the upload's background thread; failures are logged.
 */
public class CosManager {
    private static volatile CosManager instance;
    private final CosXmlSimpleService mCosXmlService;

    private CosManager(Context context) {
        mCosXmlService = new CosXmlSimpleService(context, context.getString(R.string.base_url));
    }

    public static CosManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CosManager.class) {
                if (instance == null) {
                    instance = new CosManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Uploads the file at localPath. The stored name is fileName (or the local file's name when
     * fileName is empty) behind a time stamp, so equal names from different uploads do not
     * replace each other.
     */
    public void uploadFile(String localPath, String fileName, final CosManagerListener listener) {
        String name = TextUtils.isEmpty(fileName) ? new File(localPath).getName() : fileName;
        String cosPath = System.currentTimeMillis() + "_" + name;
        mCosXmlService.upload(cosPath, localPath, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlResult result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                LogMdf.LogE("COS上传失败==" + message);
            }
        });
    }

    public interface CosManagerListener {
        void onSuccess(CosXmlResult result);
    }
}
