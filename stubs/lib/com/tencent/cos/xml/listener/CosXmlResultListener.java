// Stand-in for the Tencent COS upload SDK (com.tencent.cos, not served by any registry): the
// upload callback. It is called on the upload's background thread.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {
    void onSuccess(CosXmlResult result);

    void onFail(String message);
}
